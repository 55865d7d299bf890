/*
 * Shows a progress bar while a RecordDetailGameViewModel reports loading, and the tab bar and
 * pager otherwise. The constructor maps eight slots, fills the parent's fields and calls
 * invalidateAll. setViewModel and changes to the isLoading LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the flags, re-registers the observer on
 * the current isLoading LiveData and sets three visibilities from one boolean. Bits 0x1, 0x2 and
 * 0x4 mean loading changed, view model replaced and full invalidation.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentRecordDetailGameBindingImpl extends FragmentRecordDetailGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 4 to 7; slots 0 to 3 (root, tab bar, pager, progress bar) are the views whose
     * visibility is written, and they are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutOnGameDetailRecord, 4);
        sViewsWithIds.put(R.id.tabItemTableOnRecordGameDetail, 5);
        sViewsWithIds.put(R.id.tabItemHistoryOnRecordGameDetail, 6);
        sViewsWithIds.put(R.id.tabItemDetailOnRecordGameDetail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecordDetailGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the four visibility-bound views 0 to 3 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecordDetailGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing tags on the root and the three visibility targets ends the mapping step;
        // setRootTag then links this binding to root.
        this.progressBarOnFragmentRecordDetail.setTag(null);
        this.tabBarOnRecordGameDetail.setTag(null);
        this.viewPagerOnRecordGameDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the next pass recomputes every visibility.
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
        // Only id 17 reaches setViewModel; other ids return false without touching state.
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer on the old model's isLoading stays until the scheduled executeBindings
     * re-registers slot 0.
     */
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, so the binding schedules a rebind.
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
        // Snapshot and clear under the lock so updates arriving during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingGetValueViewInvisibleViewVisible = 0;
        int viewModelIsLoadingGetValueViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs with null too, which drops the observer on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // read viewModel.isLoading.value
                java.lang.Boolean viewModelIsLoadingGetValueJavaLangObjectNull = null;
                // A null view model, a null LiveData or an unset value all end as null, which
                // safeUnbox turns into false.
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValueJavaLangObjectNull = viewModelIsLoading.getValue();
                }


                // read viewModel.isLoading.value ? true : false
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueJavaLangObjectNull);
            // The 0x8 to 0x40 bits only record which branch was taken, in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isLoading.value ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingGetValueViewInvisibleViewVisible = ((viewModelIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read viewModel.isLoading.value ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetValueViewVisibleViewGone = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading true gives the progress bar VISIBLE and the tab bar and pager
        // INVISIBLE, so they keep their layout space; false or null gives the progress bar GONE
        // and the tab bar and pager VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBarOnFragmentRecordDetail.setVisibility(viewModelIsLoadingGetValueViewVisibleViewGone);
            this.tabBarOnRecordGameDetail.setVisibility(viewModelIsLoadingGetValueViewInvisibleViewVisible);
            this.viewPagerOnRecordGameDetail.setVisibility(viewModelIsLoadingGetValueViewInvisibleViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
