/*
 * Binds a SelectableRealmPlayerListItemViewModel to a row: the player's name goes to
 * textViewNameList, and the root background is teal_200 when the view model's isSelected LiveData
 * holds true, design_default_color_background otherwise. Three dirty bits drive executeBindings:
 * 0x1 when the LiveData in local slot 0 reports a change, 0x2 when setViewModel replaces the view
 * model, and 0x4 on invalidateAll. The text is rewritten only for 0x2 or 0x4, while the background
 * is recomputed for any bit. Each such pass registers slot 0 again with the current view model's
 * LiveData.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.cellviewmodel.SelectableRealmPlayerListItemViewModel;

/**
 * Binds one SelectableRealmPlayerListItemViewModel to a name row: the player's name, and a
 * background that follows the selection state.
 */
public class ListItemNameListSwipeableBindingImpl extends ListItemNameListSwipeableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id here; the text view comes from its binding tag, so mapBindings uses two
     * slots: 0 for the root and 1 for the text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemNameListSwipeableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemNameListSwipeableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the view model's isSelected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already read both views' tags, so they are cleared.
        this.textViewNameList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: the selection LiveData changed, 0x2: the view model was replaced, 0x4:
                // full invalidation.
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
        // 17 is the id of viewModel.
        if (17 == variableId) {
            // A null variable is stored as is; an object of another type throws ClassCastException
            // at this cast.
            setViewModel((SelectableRealmPlayerListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectableRealmPlayerListItemViewModel ViewModel) {
        // Even the same or a null view model marks 0x2, so the name and background are reapplied;
        // with null, the text becomes null and the background falls back to the default.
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
                // The cast holds because executeBindings only ever registers slot 0 with
                // viewModel.isSelected().
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // fieldId 0 is what a whole-value change reports; returning true tells the base class to
        // schedule a rebind.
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
        SelectableRealmPlayerListItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        boolean viewModelIsSelectedValue = false;
        milafen.hakka.calculator1.mahjong.realm.RealmPlayer viewModelPlayer = null;
        java.lang.String viewModelPlayerName = null;
        int colorBackground = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with only 0x1 set, 0x1 & 0x6 is 0, so the name is not reread and
            // viewModelPlayerName stays null; the text update below uses the same mask and is
            // skipped, so the shown name is kept.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.player
                        viewModelPlayer = viewModel.getPlayer();
                    }
                    // A null view model or player leaves the name null, and that null is then
                    // bound as the text.
                    if (viewModelPlayer != null) {
                        // read viewModel.player.name
                        viewModelPlayerName = viewModelPlayer.getName();
                    }
            }

                // read viewModel.isSelected()
                viewModelIsSelected = (viewModel != null) ? viewModel.isSelected() : null;
                // Keeps slot 0 on the current view model's LiveData: after setViewModel the old
                // registration is replaced, and a null view model removes it.
                updateLiveDataRegistration(0, viewModelIsSelected);
                // read safeUnbox(viewModel.isSelected().getValue())
                viewModelIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selected ? R.color.teal_200 : R.color.design_default_color_background
                colorBackground = viewModelIsSelectedValue ? getColorFromResource(mboundView0, R.color.teal_200) : getColorFromResource(mboundView0, R.color.design_default_color_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNameList, viewModelPlayerName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for 0x1 too, so a selection change repaints the row without touching the text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.isSelected().getValue()) ? teal_200 : background == false
        flag 4 (0x10L): safeUnbox(viewModel.isSelected().getValue()) ? teal_200 : background == true
    flag mapping end*/
}
