/*
 * Fills a convert-group row from its ConvertGroupListItemLayout and keeps the row background in
 * step with the layout's isSelected LiveData. setLayout sets the layout flag, and a change in the
 * observed LiveData reaches onFieldChange, which sets the selection flag; both lead to
 * executeBindings. That pass updates the two text views only when the layout itself changed or on
 * full invalidation. On every pass it re-registers the LiveData and recomputes the background. The
 * root and both text views are found by their tags and placed in slots 0 to 2.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupListItemLayout;

/**
 * Binds one ConvertGroupListItemLayout to a group row: the group name, the player names, and a
 * background that follows the selection state.
 */
public class ListItemConvertGroupBindingImpl extends ListItemConvertGroupBinding  {

    /**
     * Both lookup tables are null because every view is found by its tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemConvertGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemConvertGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the layout's isSelected LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: the selection LiveData changed, 0x2: the layout was replaced, 0x4: full
                // invalidation.
                mDirtyFlags = 0x4L;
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
        // 12 is the id of the layout variable.
        if (12 == variableId) {
            // A non-null value of another type throws ClassCastException; null clears the row.
            setLayout((ConvertGroupListItemLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable ConvertGroupListItemLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Sets only the layout bit; executeBindings still re-registers the LiveData, so
            // observation moves to the new layout's isSelected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; its object is the isSelected LiveData
                // registered in executeBindings.
                return onChangeLayoutSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LayoutSelected, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
        // rebind; any other id returns false and is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout is read once, so a concurrent setLayout cannot mix fields from two layouts
        // within one pass.
        ConvertGroupListItemLayout layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutSelected = null;
        boolean layoutSelectedValue = false;
        java.lang.String layoutGroupName = null;
        java.lang.String layoutPlayerNames = null;
        int colorBackground = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The texts depend only on the layout object, so a selection-only change (0x1) skips
            // both getters.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null layout both texts stay null, which clears them.
                    if (layout != null) {
                        // read layout.groupName
                        layoutGroupName = layout.getGroupName();
                        // read layout.playerNames
                        layoutPlayerNames = layout.getPlayerNames();
                    }
            }

                // read layout.isSelected()
                layoutSelected = (layout != null) ? layout.isSelected() : null;
                // Moves observation in slot 0 to the current LiveData, or drops it when the layout
                // is null, so a reused row does not keep following its old layout.
                updateLiveDataRegistration(0, layoutSelected);
                // read safeUnbox(layout.isSelected().getValue())
                layoutSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(layoutSelected != null ? layoutSelected.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(layoutSelectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selected ? R.color.teal_200 : R.color.design_default_color_background
                colorBackground = layoutSelectedValue ? getColorFromResource(mboundView0, R.color.teal_200) : getColorFromResource(mboundView0, R.color.design_default_color_background);
        }
        // Example: a LiveData-only change gives 0x1 & 0x6 = 0, so the texts are left as they are
        // and only the background is redrawn.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, layoutGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, layoutPlayerNames);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The resolved color int is wrapped in a ColorDrawable before it is set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout.isSelected()
        flag 1 (0x2L): layout
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(layout.isSelected().getValue()) ? teal_200 : background == false
        flag 4 (0x10L): safeUnbox(layout.isSelected().getValue()) ? teal_200 : background == true
    flag mapping end*/
}
