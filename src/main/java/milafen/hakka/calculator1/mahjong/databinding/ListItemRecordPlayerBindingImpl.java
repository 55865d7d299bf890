/*
 * Binds one player row of the record list to a RecordHomePlayerListItemLayout and keeps the row in
 * step with it. Three dirty bits drive the work: setLayout sets 0x2, a change in the layout's
 * isSelected LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * takes those bits and clears them under the lock. When 0x2 or 0x4 is set it reads the layout's
 * texts and numbers and picks a red or teal_700 colour for rank, total point and money. Whenever
 * any of the three bits is set it recomputes the row background from the selected flag.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class ListItemRecordPlayerBindingImpl extends ListItemRecordPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, at slots 6 to 11
        // (title texts, parameter layout, separator); the root and the five bound text views fill
        // slots 0 to 5 from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parameterLinearLayoutOnListItemRecordPlayer, 6);
        sViewsWithIds.put(R.id.gameCountTitleTextOnListItemRecordPlayer, 7);
        sViewsWithIds.put(R.id.totalPointTitleTextOnListItemRecordPlayer, 8);
        sViewsWithIds.put(R.id.rankTitleTextOnListItemRecordPlayer, 9);
        sViewsWithIds.put(R.id.moneyTitleTextOnListItemRecordPlayer, 10);
        sViewsWithIds.put(R.id.bottomSeparator, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRecordPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: root at 0, bound views at 1 to 5, id-only views at
        // 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemRecordPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, later used for the layout's
        // selected LiveData. The casts follow the superclass parameter order, not index order; for
        // example bindings[11] is the bottom separator mapped in the static block.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's binding tag is cleared once it has been mapped, so the tags do not
        // linger on the views.
        this.gameCountTextOnListItemRecordPlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyTextOnListItemRecordPlayer.setTag(null);
        this.nameTextOnListItemRecordPlayer.setTag(null);
        this.rankTextOnListItemRecordPlayer.setTag(null);
        this.totalPointTextOnListItemRecordPlayer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before
        // setLayout is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 passes both the 0x7 and the
                // 0x6 checks in executeBindings, so it covers the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the layout variable; any other id returns false so the caller knows it
        // was not handled here.
        if (12 == variableId) {
            setLayout((milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read every layout value; requestRebind then
            // schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is registered in executeBindings with
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LayoutSelected, int fieldId) {
        // Bit 0x1 alone passes the 0x7 check but not the 0x6 check, so a selection change only
        // repaints the background and leaves the texts as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutSelected = null;
        milafen.hakka.calculator1.mahjong.util.StringResource layoutMoneyText = null;
        double layoutRank = 0.0;
        double layoutTotalPoint = 0.0;
        boolean layoutRankHigh = false;
        int colorLayoutRankHighRedTeal = 0;
        boolean layoutSelectedValue = false;
        int layoutMoney = 0;
        boolean layoutTotalPointMinus = false;
        int colorLayoutTotalPointMinusRedTeal = 0;
        java.lang.String layoutObjName = null;
        int colorBackground = 0;
        milafen.hakka.calculator1.mahjong.util.StringResource layoutGameCountText = null;
        milafen.hakka.calculator1.mahjong.realm.RealmPlayer layoutObj = null;
        boolean layoutMoneyNegative = false;
        int colorLayoutMoneyNegativeRedTeal = 0;
        milafen.hakka.calculator1.mahjong.util.StringResource layoutTotalPointText = null;
        milafen.hakka.calculator1.mahjong.util.StringResource layoutRankText = null;

        // 0x7 combines selection changed (0x1), layout set (0x2) and invalidate all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null layout, rank and total point stay 0.0 and money stays 0, so all
                // three colours become teal_700 and the StringResource texts stay null.
                if (layout != null) {
                    // read layout.moneyText
                    layoutMoneyText = layout.getMoneyText();
                    // read layout.rank
                    layoutRank = layout.getRank();
                    // read layout.totalPoint
                    layoutTotalPoint = layout.getTotalPoint();
                    // read layout.obj
                    layoutObj = layout.getObj();
                    // read layout.money
                    layoutMoney = layout.getMoney();
                    // read layout.gameCountText
                    layoutGameCountText = layout.getGameCountText();
                    // read layout.totalPointText
                    layoutTotalPointText = layout.getTotalPointText();
                    // read layout.rankText
                    layoutRankText = layout.getRankText();
                }


                // read layout.rank >= 3d
                layoutRankHigh = (layoutRank) >= (((double) 3));
                // read layout.totalPoint < 0d
                layoutTotalPointMinus = (layoutTotalPoint) < (((double) 0));
                // read layout.money < 0
                layoutMoneyNegative = (layoutMoney) < (0);
                // Rank 3.0 or 3.5 turns the rank text red, while 2.5 stays teal_700. A total point
                // of -0.1 is red but 0 is teal_700. Money of -1 is red and 0 is teal_700.
                if((dirtyFlags & 0x6L) != 0) {
                    if(layoutRankHigh) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(layoutTotalPointMinus) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(layoutMoneyNegative) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read layout.obj.getName()
                layoutObjName = (layoutObj != null) ? layoutObj.getName() : null;

                // read layout.rank >= 3d ? R.color.red : R.color.teal_700
                colorLayoutRankHighRedTeal = layoutRankHigh ? getColorFromResource(rankTextOnListItemRecordPlayer, R.color.red) : getColorFromResource(rankTextOnListItemRecordPlayer, R.color.teal_700);

                // read layout.totalPoint < 0d ? R.color.red : R.color.teal_700
                colorLayoutTotalPointMinusRedTeal = layoutTotalPointMinus ? getColorFromResource(totalPointTextOnListItemRecordPlayer, R.color.red) : getColorFromResource(totalPointTextOnListItemRecordPlayer, R.color.teal_700);

                // read layout.money < 0 ? R.color.red : R.color.teal_700
                colorLayoutMoneyNegativeRedTeal = layoutMoneyNegative ? getColorFromResource(moneyTextOnListItemRecordPlayer, R.color.red) : getColorFromResource(moneyTextOnListItemRecordPlayer, R.color.teal_700);
            }


            // read layout.isSelected()
            layoutSelected = (layout != null) ? layout.isSelected() : null;
            // Rebinds slot 0 to the current layout's LiveData, replacing any earlier one, so a row
            // that receives a new layout stops reacting to the old layout's selection.
            updateLiveDataRegistration(0, layoutSelected);
            // read safeUnbox(layout.isSelected().getValue())
            layoutSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(layoutSelected != null ? layoutSelected.getValue() : null);
        // A null LiveData or a null value unboxes to false, which gives the row
        // design_default_color_background; true gives teal_200.
        if ((dirtyFlags & 0x7L) != 0) {
            if(layoutSelectedValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // read selected ? R.color.teal_200 : R.color.design_default_color_background
            colorBackground = layoutSelectedValue ? getColorFromResource(mboundView0, R.color.teal_200) : getColorFromResource(mboundView0, R.color.design_default_color_background);

        }

        // Texts and text colours are written only for 0x2 or 0x4, matching the block that computed
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.gameCountTextOnListItemRecordPlayer, layoutGameCountText);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.moneyTextOnListItemRecordPlayer, layoutMoneyText);
            this.moneyTextOnListItemRecordPlayer.setTextColor(colorLayoutMoneyNegativeRedTeal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextOnListItemRecordPlayer, layoutObjName);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.rankTextOnListItemRecordPlayer, layoutRankText);
            this.rankTextOnListItemRecordPlayer.setTextColor(colorLayoutRankHighRedTeal);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.totalPointTextOnListItemRecordPlayer, layoutTotalPointText);
            this.totalPointTextOnListItemRecordPlayer.setTextColor(colorLayoutTotalPointMinusRedTeal);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the int colour in a drawable so the root's background
            // can be set from it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
