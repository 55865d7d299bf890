/*
 * Wires the convert layout's widgets to a ConvertHomeViewModel and keeps a progress panel and a
 * pager in opposite visibility states, driven by the view model's shouldShowProgressView LiveData.
 * Construction maps the view tree into a 15-slot array, hands the slots to the parent constructor,
 * then calls invalidateAll to schedule the first pass. Setting a view model, or a change in the
 * observed LiveData, sets a bit in mDirtyFlags under the object lock and requests a rebind;
 * executeBindings later snapshots and clears those bits, re-registers the LiveData observer and
 * applies the visibilities. Bits 0x1 (LiveData changed), 0x2 (view model replaced) and 0x4 (full
 * invalidate) together form the 0x7 mask that gates all work.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentConvertBindingImpl extends FragmentConvertBinding {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 3 through 14 of the bindings array; slots 0 to 2 (root,
     * progressConstraint and the pager) are absent here and are found by their tags instead, which
     * is why their tags are cleared later.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingHomeHeaderLinearLayout, 3);
        sViewsWithIds.put(R.id.open_send_hist_button, 4);
        sViewsWithIds.put(R.id.modeTabOnConvertFragment, 5);
        sViewsWithIds.put(R.id.modeTabPerPlayerOnConvertFragment, 6);
        sViewsWithIds.put(R.id.modeTabPerGameOnConvertFragment, 7);
        sViewsWithIds.put(R.id.modeTabPerGroupOnConvertFragment, 8);
        sViewsWithIds.put(R.id.allDeselectButtonOnConvertFragment, 9);
        sViewsWithIds.put(R.id.selectedGameCountText, 10);
        sViewsWithIds.put(R.id.allSelectButtonOnConvertFragment, 11);
        sViewsWithIds.put(R.id.progressCircularOnConvertFragment, 12);
        sViewsWithIds.put(R.id.receiveButtonOnConvertFragment, 13);
        sViewsWithIds.put(R.id.sendButtonOnConvertFragment, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the 14 widgets indexed 1 through 14 in the id map
        // and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the shouldShowProgressView
        // LiveData, is tracked in slot 0; each cast index must match the sViewsWithIds entry or
        // tag-based slot for that widget, e.g. index 9 is the all-deselect button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the three tag-resolved views are cleared once they are captured, so their view
        // tags no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.progressConstraint.setTag(null);
        this.viewPagerOnConvertFragment.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Must run after the fields are set because it leads to executeBindings reading
        // progressConstraint and the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, replacing the all-ones initial value with the single
            // full-rebind bit 0x4, which still falls inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value before invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is routed to setViewModel; any other id is rejected by returning false,
        // and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel ViewModel) {
        // The field is assigned before the dirty bit is set so a rebind triggered from another
        // thread sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; the next executeBindings uses it to re-read and
            // re-observe its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it immediately, so several changes in a
        // row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the one LiveData registered in executeBindings; other slot ids
                // are ignored and report no change.
                return onChangeViewModelShouldShowProgressView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowProgressView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowProgressView, int fieldId) {
        // Field id 0 denotes a change of the whole observed object, here a new LiveData value;
        // returning true lets the base class schedule a rebind.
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
            // Snapshot and reset happen together under the lock, so a change that arrives while
            // the views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowProgressView = null;
        boolean isProgressOn = false;
        java.lang.Boolean viewModelShouldShowProgressViewGetValue = null;
        int viewPagerOnConvertFragmentVisibilityViewModelShouldShowProgressViewViewGONEViewVISIBLE = 0;
        milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel viewModel = mViewModel;
        int viewModelShouldShowProgressViewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData reference null, which the next call uses
                // to drop any earlier observer.
                if (viewModel != null) {
                    // read viewModel.shouldShowProgressView
                    viewModelShouldShowProgressView = viewModel.getShouldShowProgressView();
                }
                // Slot 0 is re-registered on every pass, so swapping the view model moves
                // observation to the new LiveData; passing null unregisters.
                updateLiveDataRegistration(0, viewModelShouldShowProgressView);


                if (viewModelShouldShowProgressView != null) {
                    // read viewModel.shouldShowProgressView.getValue()
                    viewModelShouldShowProgressViewGetValue = viewModelShouldShowProgressView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowProgressView.getValue())
                isProgressOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowProgressViewGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isProgressOn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isProgressOn ? View.VISIBLE : View.GONE
                viewModelShouldShowProgressViewViewVISIBLEViewGONE = ((isProgressOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(!isProgressOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !isProgressOn ? View.VISIBLE : View.GONE
                viewPagerOnConvertFragmentVisibilityViewModelShouldShowProgressViewViewGONEViewVISIBLE = ((!isProgressOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The views are only touched when a relevant bit was set, which avoids redundant
            // visibility calls on passes with nothing to change.
            this.progressConstraint.setVisibility(viewModelShouldShowProgressViewViewVISIBLEViewGONE);
            this.viewPagerOnConvertFragment.setVisibility(viewPagerOnConvertFragmentVisibilityViewModelShouldShowProgressViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
