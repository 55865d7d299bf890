/*
 * Fills one table row from a TableItem: a padded title label and up to four value columns, with
 * each StringResource turned into text using the root view's context. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and executeBindings then clears those bits under
 * the lock and writes all five TextViews. The fourth column is shown only when the item holds more
 * than three values; otherwise it is hidden and carries the third value's text.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TableRowVersusResultTableBindingImpl extends TableRowVersusResultTableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts and no id-to-slot table to
        // use.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableRow rowView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView firstView;
    @NonNull
    private final android.widget.TextView secondView;
    @NonNull
    private final android.widget.TextView thirdView;
    @NonNull
    private final android.widget.TextView fourthView;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TableRowVersusResultTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the TableRow root in slot 0, then the label and the four value views in slots
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TableRowVersusResultTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rowView = (android.widget.TableRow) bindings[0];
        this.rowView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.firstView = (android.widget.TextView) bindings[2];
        this.firstView.setTag(null);
        this.secondView = (android.widget.TextView) bindings[3];
        this.secondView.setTag(null);
        this.thirdView = (android.widget.TextView) bindings[4];
        this.thirdView.setTag(null);
        this.fourthView = (android.widget.TextView) bindings[5];
        this.fourthView.setTag(null);
        // Records this binding on root, then schedules a full first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. It falls within the 0x3 mask that is tested before any
                // view is written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id routed to setItem is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (11 == variableId) {
            setItem((milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel.TableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel.TableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending 0x2 full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an item set during this pass triggers
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGetStringRowViewGetContext0 = null;
        java.util.List<milafen.hakka.calculator1.mahjong.util.StringResource> itemValues = null;
        milafen.hakka.calculator1.mahjong.util.StringResource itemTitle = null;
        java.lang.String itemValuesInt0GetStringRowViewGetContext0 = null;
        milafen.hakka.calculator1.mahjong.util.StringResource itemValuesInt0 = null;
        milafen.hakka.calculator1.mahjong.util.StringResource itemValuesInt2 = null;
        milafen.hakka.calculator1.mahjong.util.StringResource itemValuesInt1 = null;
        int itemValuesSize = 0;
        milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel.TableItem item = mItem;
        java.lang.String itemValuesInt2GetStringRowViewGetContext0 = null;
        java.lang.String itemValuesBooleanTrueStringBuilderVsResultItemTitle = null;
        java.lang.String itemValuesInt1GetStringRowViewGetContext0 = null;
        milafen.hakka.calculator1.mahjong.util.StringResource itemValuesInt3 = null;
        boolean itemValuesSize3 = false;
        int itemValuesSize3ViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the title and values null. Every view then gets null text, and
            // the fourth view is hidden because the size stays 0.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.values
                itemValues = item.getValues();
            }
            // read item.title != null ? item.title.getString(rowView.getContext()) : null
            itemTitleGetStringRowViewGetContext0 = (itemTitle != null) ? itemTitle.getString(getRoot().getContext()) : null;

            // getFromList returns null for an index past the end of the list, so a list of two
            // values leaves the third column with null text instead of throwing.
            if(itemValues != null) {
                // read getFromList(item.values, 1)
                itemValuesInt1 = getFromList(itemValues, 1);
                // read item.values.size()
                itemValuesSize = itemValues.size();
                // read getFromList(item.values, 0)
                itemValuesInt0 = getFromList(itemValues, 0);
                // read getFromList(item.values, 2)
                itemValuesInt2 = getFromList(itemValues, 2);
            }
            // read " " + item.title
            itemValuesBooleanTrueStringBuilderVsResultItemTitle = " " + itemTitleGetStringRowViewGetContext0;
            // read (itemValuesSize) > (3)
            itemValuesSize3 = (itemValuesSize) > (3);
            // 0x8 records that a fourth value exists and gates the read of index 3 below; 0x4
            // records the opposite.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemValuesSize3) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
            }
            // read " " + item.title + " "
            itemValuesBooleanTrueStringBuilderVsResultItemTitle = itemValuesBooleanTrueStringBuilderVsResultItemTitle + " ";
            // read itemValuesInt1 != null ? itemValuesInt1.getString(rowView.getContext()) : null
            itemValuesInt1GetStringRowViewGetContext0 = (itemValuesInt1 != null) ? itemValuesInt1.getString(getRoot().getContext()) : null;
            // read itemValuesInt0 != null ? itemValuesInt0.getString(rowView.getContext()) : null
            itemValuesInt0GetStringRowViewGetContext0 = (itemValuesInt0 != null) ? itemValuesInt0.getString(getRoot().getContext()) : null;
            // read itemValuesInt2 != null ? itemValuesInt2.getString(rowView.getContext()) : null
            itemValuesInt2GetStringRowViewGetContext0 = (itemValuesInt2 != null) ? itemValuesInt2.getString(getRoot().getContext()) : null;
            // read (item.values.size()) > (3) ? View.VISIBLE : View.GONE
            itemValuesSize3ViewVISIBLEViewGONE = ((itemValuesSize3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Holds the text for index 3. It stays null when the list has three or fewer values.
        java.lang.String itemValuesInt3GetStringRowViewGetContext0JavaLangString1 = null;
        // the fourth value is only read when the list has more than three entries
        if ((dirtyFlags & 0x8L) != 0) {

            if (itemValues != null) {
                // read getFromList(item.values, 3)
                itemValuesInt3 = getFromList(itemValues, 3);
            }
            // read itemValuesInt3 != null ? itemValuesInt3.getString(rowView.getContext()) : null
            itemValuesInt3GetStringRowViewGetContext0JavaLangString1 = (itemValuesInt3 != null) ? itemValuesInt3.getString(getRoot().getContext()) : null;
        }
        java.lang.String itemValuesInt3GetStringRowViewGetContext0 = null;
        // For example, with values a, b, c, d the fourth view shows d. With a, b, c it receives
        // c's text but is GONE, so nothing extra appears.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.values.size()) > (3) ? item.values[3] : item.values[2]
            itemValuesInt3GetStringRowViewGetContext0 = ((itemValuesSize3) ? (itemValuesInt3GetStringRowViewGetContext0JavaLangString1) : (itemValuesInt2GetStringRowViewGetContext0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is the title text with one space added on each side; for example, "Total"
            // becomes " Total ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemValuesBooleanTrueStringBuilderVsResultItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, itemValuesInt0GetStringRowViewGetContext0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, itemValuesInt1GetStringRowViewGetContext0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, itemValuesInt2GetStringRowViewGetContext0);
            // Visibility and text both depend only on the size test above, and visibility is set
            // first.
            this.fourthView.setVisibility(itemValuesSize3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthView, itemValuesInt3GetStringRowViewGetContext0);
        }
    }
}
