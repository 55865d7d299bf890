/*
 * Binds the setting-detail layout's views to a SettingDetailViewModel. It drives the title and
 * description texts, the visibility of the fourth uma field and the visibility of the custom-uma
 * editing group. Setting the view model or calling invalidateAll raises bits in mDirtyFlags and
 * requests a rebind, and executeBindings recomputes only what those bits cover. Values read
 * straight from the view model are refreshed only for bits 0x2 or 0x4. The shouldOpenCustomUmaView
 * LiveData is observed through onFieldChange (bit 0x1), so the editing group can open or close by
 * itself.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentSettingDetailBindingImpl extends FragmentSettingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds only the views found by id; slots 0 to 5 hold the root and the five views this
        // class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingHomeHeaderLinearLayout, 6);
        sViewsWithIds.put(R.id.finishBtnOnOnSettingDetailFragment, 7);
        sViewsWithIds.put(R.id.customUmaFirstEditText, 8);
        sViewsWithIds.put(R.id.customUmaSecondEditText, 9);
        sViewsWithIds.put(R.id.customUmaThirdEditText, 10);
        sViewsWithIds.put(R.id.settingDetailRecyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the item type's title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest being the recycler view at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; e.g. customUmaForthEditText comes from slot 5
        // and customUmaFirstEditText from slot 8. Any change to the id table must keep these
        // indices in step.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the views written in executeBindings carried lookup tags, so only those tags are
        // cleared.
        this.currentSettingTitle.setTag(null);
        this.customUmaEditParent.setTag(null);
        this.customUmaForthEditText.setTag(null);
        this.descriptionTextViewOnFragmentSettingDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass so the views reflect the view model, or its absence, straight
        // away.
        invalidateAll();
    }

    /**
     * Bit 0x4 stands for a full refresh and falls within both the 0x6 and 0x7 masks, so every
     * expression is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 17 is stored, the same id setViewModel passes to notifyPropertyChanged; other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers both the direct view-model reads and, through the 0x7 mask, re-registration
     * of the LiveData.
     */
    @Override
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, the shouldOpenCustomUmaView LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldOpenCustomUmaView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with field id 0, which sets bit 0x1 and returns true to ask for
     * a rebind.
     */
    private boolean onChangeViewModelShouldOpenCustomUmaView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldOpenCustomUmaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending bits are copied and cleared under the lock, so changes during the pass schedule
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        milafen.hakka.calculator1.mahjong.util.StringResource viewModelCurrentItemFragmentTitle = null;
        milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel viewModel = mViewModel;
        boolean viewModelShouldOpenCustomUmaViewInt0 = false;
        java.lang.Boolean viewModelShouldOpenCustomUmaViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldOpenCustomUmaView = null;
        int customUmaEditParentAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldOpenCustomUmaViewGetValue = 0;
        milafen.hakka.calculator1.mahjong.util.StringResource viewModelCurrentDetailItemDescription = null;
        int customUmaForthEditTextViewVISIBLEViewGONE = 0;
        boolean viewModelIs4Mah = false;
        milafen.hakka.calculator1.mahjong.myEnum.SettingItem viewModelItemType = null;
        milafen.hakka.calculator1.mahjong.util.StringResource viewModelItemTypeGetTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 leaves out the LiveData bit, so an emission of shouldOpenCustomUmaView
            // alone skips these reads and leaves the texts and fourth field as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentDetailItemDescription
                    viewModelCurrentDetailItemDescription = viewModel.currentDetailItemDescription();
                    // read viewModel.is4Mah
                    viewModelIs4Mah = viewModel.is4Mah();
                    // read viewModel.currentItemFragmentTitle
                    viewModelCurrentItemFragmentTitle = viewModel.currentItemFragmentTitle();
                    // read viewModel.itemType
                    viewModelItemType = viewModel.getItemType();
                }

                // The branch taken is recorded only in the local copy of the flags.
                if (viewModelIs4Mah) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // the fourth uma field is only shown in four-player mode
                customUmaForthEditTextViewVISIBLEViewGONE = viewModelIs4Mah ? android.view.View.VISIBLE : android.view.View.GONE;

                // read viewModel.itemType.getTitle()
                viewModelItemTypeGetTitle = (viewModelItemType != null) ? viewModelItemType.getTitle() : null;
            }

                // Runs for any of the three bits, since both a new view model and a LiveData
                // emission change the value that must be read.
                if (viewModel != null) {
                    // read viewModel.shouldOpenCustomUmaView
                    viewModelShouldOpenCustomUmaView = viewModel.getShouldOpenCustomUmaView();
                }
                // A null LiveData, e.g. from a null view model, drops the observer on the previous
                // one.
                updateLiveDataRegistration(0, viewModelShouldOpenCustomUmaView);


                if (viewModelShouldOpenCustomUmaView != null) {
                    // read viewModel.shouldOpenCustomUmaView.getValue()
                    viewModelShouldOpenCustomUmaViewGetValue = viewModelShouldOpenCustomUmaView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldOpenCustomUmaView.getValue())
                viewModelShouldOpenCustomUmaViewInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldOpenCustomUmaViewGetValue);

            // safeUnbox turns a null Boolean into false, so an unset LiveData counts as closed.
            if (viewModelShouldOpenCustomUmaViewInt0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Example: value true gives VISIBLE; value false or null gives GONE for the editing
            // group.
            if (viewModelShouldOpenCustomUmaViewInt0) {
                    customUmaEditParentAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldOpenCustomUmaViewGetValue = android.view.View.VISIBLE;
            }
            else {
                    customUmaEditParentAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldOpenCustomUmaViewGetValue = android.view.View.GONE;
            }
        }
        // Writes only what the 0x6 reads produced. With a null view model the three texts receive
        // null, and the fourth field is GONE because viewModelIs4Mah stays false.
        if ((dirtyFlags & 0x6L) != 0) {

                milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.currentSettingTitle, viewModelCurrentItemFragmentTitle);
                this.customUmaForthEditText.setVisibility(customUmaForthEditTextViewVISIBLEViewGONE);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.descriptionTextViewOnFragmentSettingDetail, viewModelCurrentDetailItemDescription);
            milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt.setStringResourceText(this.mboundView1, viewModelItemTypeGetTitle);
        }
        // Runs on every pass that has any bit set, because the editing group also depends on the
        // LiveData bit.
        if ((dirtyFlags & 0x7L) != 0) {

            this.customUmaEditParent.setVisibility(customUmaEditParentAndroidxDatabindingViewDataBindingSafeUnboxViewModelShouldOpenCustomUmaViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
