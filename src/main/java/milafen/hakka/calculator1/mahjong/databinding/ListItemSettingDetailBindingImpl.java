/*
 * Colors a setting-detail row by its selection state. The root LinearLayout gets a teal_200
 * background when the view model's isSelected LiveData holds true, and
 * design_default_color_background otherwise. setViewModel marks bit 0x2, a change in the observed
 * LiveData marks bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4. executeBindings
 * takes and clears these bits under the lock, reads isSelected again, registers its observer again
 * and sets the background. The name text view is only located, never written.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailCellViewModel;

public class ListItemSettingDetailBindingImpl extends ListItemSettingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // itemNameTextView has an id but no binding expression, so this table tells mapBindings to
        // put it in slot 1 by its id.
        sViewsWithIds.put(R.id.itemNameTextView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, index 0, for the isSelected
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x7, so a full rebind reads the view model again and
                // registers the observer again.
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
        if (17 == variableId) {
            setViewModel((SettingDetailCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingDetailCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the isSelected LiveData registered in executeBindings. Any other
                // slot id returns false.
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // fieldId 0 is the catch-all id reported for LiveData changes. Returning true tells the
        // base class to schedule a rebind.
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
        // localize variables for thread safety
        // viewModel.isSelected.getValue()
        java.lang.Boolean viewModelIsSelectedValue = null;
        // viewModel.isSelected
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        // viewModel
        SettingDetailCellViewModel viewModel = mViewModel;
        // background: teal_200 when selected, design_default_color_background otherwise
        android.graphics.drawable.Drawable viewModelIsSelectedBooleanConvertColorToDrawableAndroidColorTeal200ViewModelIsSelectedBooleanConvertColorToDrawableAndroidColorDesignDefaultColorBackground = null;
        // viewModel.isSelected.getValue() != null ? viewModel.isSelected.getValue() : false
        boolean viewModelIsSelectedValueInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // This runs even when viewModelIsSelected is null, so an observer left on a
                // previous view model's LiveData is dropped. The LiveData is observed only after a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelIsSelected);

                // A null view model or a null LiveData leaves the value null. The ternary below
                // maps null to false, so such a row gets the default background.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.getValue()
                    viewModelIsSelectedValue = viewModelIsSelected.getValue();
                }

                    // read viewModel.isSelected.getValue() != null ? viewModel.isSelected.getValue() : false
                    viewModelIsSelectedValueInt0 = ((viewModelIsSelectedValue) != null) ? viewModelIsSelectedValue : false;
            // Bits 0x8 and 0x10 record which branch was chosen, and only in the local copy;
            // nothing later in this method reads them.
            if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= ((viewModelIsSelectedValueInt0) ? 0x10L : 0x8L);
            }

                    // read the background color for the selection state
                    viewModelIsSelectedBooleanConvertColorToDrawableAndroidColorTeal200ViewModelIsSelectedBooleanConvertColorToDrawableAndroidColorDesignDefaultColorBackground = (viewModelIsSelectedValueInt0) ? androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView0, R.color.teal_200)) : androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView0, R.color.design_default_color_background));
        }
        // Example: isSelected becomes true, onChangeViewModelIsSelected sets 0x1 and mask 0x7
        // matches, so the root gets a teal_200 drawable. A later false switches it back to
        // design_default_color_background.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsSelectedBooleanConvertColorToDrawableAndroidColorTeal200ViewModelIsSelectedBooleanConvertColorToDrawableAndroidColorDesignDefaultColorBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelected.getValue() ? teal_200 : design_default_color_background
        flag 4 (0x10L): viewModel.isSelected.getValue() ? teal_200 : design_default_color_background
    flag mapping end*/
}
