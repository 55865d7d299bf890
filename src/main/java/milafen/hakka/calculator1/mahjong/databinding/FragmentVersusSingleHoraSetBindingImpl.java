/*
 * Keeps the single-hora-set views in step with a VersusHoraInputTableViewModel through a bit mask
 * of dirty flags. setViewModel and changes to the model's hora LiveData set bits in the mask.
 * executeBindings takes and clears the mask under the object lock, then recomputes only the view
 * properties tied to those bits. Bit 0x1 covers the hora texts, 0x2 covers the model itself (chip
 * panel visibility and subtitle, plus the hora texts), and 0x4 covers listener wiring set by
 * invalidateAll. Two click callbacks send presses through _internalCallbackOnClick to minusChipNum
 * or plusChipNum on whichever model is current at click time.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Implementing Listener lets each OnClickListener built with this object and a numeric id call
 * back into _internalCallbackOnClick with that id.
 */
public class FragmentVersusSingleHoraSetBindingImpl extends FragmentVersusSingleHoraSetBinding implements milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this map to place these views, which have ids but no expressions, at
        // indexes 7 to 11 of the array it returns. The constructor reads them back at the same
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerConstraintLayoutInVersusSingleHoraSet, 7);
        sViewsWithIds.put(R.id.backBtnOnSingleHoraSetFragment, 8);
        sViewsWithIds.put(R.id.fragmentContainerViewOnSingleHoraSetFragment, 9);
        sViewsWithIds.put(R.id.chipViewTitleOnSingleHoraFragment, 10);
        sViewsWithIds.put(R.id.textView4, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView6;

    public FragmentVersusSingleHoraSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indexes 0 to 11, which covers both the mapped ids
        // and the bound views at 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVersusSingleHoraSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is used for the hora LiveData, registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views have their tags cleared once they are mapped. setRootTag then tags the root
        // with this binding, so a later bind call on the same root can find it.
        this.button2.setTag(null);
        this.chipInputViewOnSingleHoraFragment.setTag(null);
        this.chipViewSubTitleOnSingleHoraFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.textView6.setTag(null);
        this.titleTextViewOnSingleHoraSetFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 select the switch branches in _internalCallbackOnClick: 1 decrements the
        // chip number and 2 increments it. Both listeners exist before invalidateAll, so the first
        // binding pass never attaches null.
        mCallback12 = new milafen.hakka.calculator1.mahjong.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. Worked case:
                // mask 0x4 gives 4&7, 4&6 and 4&4 all nonzero, so the first pass recomputes every
                // expression and wires the listeners.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The bits stay set until executeBindings copies and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id this class passes to notifyPropertyChanged for viewModel. Any other id
        // returns false, so the caller learns this binding has no such variable.
        if (17 == variableId) {
            setViewModel((milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel ViewModel) {
        // Bit 0x2 also passes the 0x7 check in executeBindings, so the hora LiveData of the new
        // model is read and registered in place of the old one.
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
                // Slot 0 is the only registered field, and the cast matches what
                // updateLiveDataRegistration(0, ...) stores.
                return onChangeViewModelHora((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHora(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora> ViewModelHora, int fieldId) {
        // The hora value change arrives as fieldId 0. It sets 0x1 and returns true so the base
        // class schedules a rebind; any other fieldId is ignored.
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
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsChipValid = false;
        milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora> viewModelHora = null;
        int viewModelIsChipValidViewVISIBLEViewGONE = 0;
        milafen.hakka.calculator1.mahjong.entity.Hora viewModelHoraValue = null;
        java.lang.String chipViewSubTitleOnChipViewkyoheiHakkaCalculator1MahjongUtilStringResourceGetStringContextViewGetRootContext = null;
        milafen.hakka.calculator1.mahjong.util.StringResource chipViewSubTitle = null;
        java.lang.String viewModelHoraValueChipNumMilafenHakka = null;
        java.lang.String viewModelHoraValueTitleMilafenHakk = null;
        milafen.hakka.calculator1.mahjong.util.StringResource chipNum = null;
        milafen.hakka.calculator1.mahjong.util.StringResource title = null;

        // Worked case: mask 0x1, where only hora changed, skips the 0x6 block and leaves
        // visibility and subtitle alone, but still reruns the hora reads and text updates below.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, viewModelIsChipValid stays false, so the chip panel becomes
                // GONE and the subtitle text is set to null.
                if (viewModel != null) {
                    // read viewModel.isChipValid()
                    viewModelIsChipValid = viewModel.isChipValid();
                    // read viewModel.getChipViewSubTitle()
                    chipViewSubTitle = viewModel.getChipViewSubTitle();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsChipValid) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isChipValid() ? View.VISIBLE : View.GONE
                    viewModelIsChipValidViewVISIBLEViewGONE = ((viewModelIsChipValid) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getChipViewSubTitle().getString(getRoot().getContext())
                    chipViewSubTitleOnChipViewkyoheiHakkaCalculator1MahjongUtilStringResourceGetStringContextViewGetRootContext = ((chipViewSubTitle) != null ? chipViewSubTitle.getString(getRoot().getContext()) : null);
            }
        
            // read viewModel != null ? viewModel.getHora() : null
            viewModelHora = ((viewModel) != (null) ? viewModel.getHora() : null);
            // Re-registering on every relevant pass means only the current model's hora notifies
            // this binding after the model is swapped.
            updateLiveDataRegistration(0, viewModelHora);
            // read viewModelHora.getValue()
            viewModelHoraValue = ((viewModelHora) != (null) ? viewModelHora.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModelHora.getValue() != null ? viewModelHora.getValue().getChipNum() : null
                    chipNum = ((viewModelHoraValue) != null ? viewModelHoraValue.getChipNum() : null);
                    // read viewModelHora.getValue() != null ? viewModelHora.getValue().getTitle() : null
                    title = ((viewModelHoraValue) != null ? viewModelHoraValue.getTitle() : null);


                    // read viewModelHora.getValue() != null ? viewModelHora.getValue().getChipNum() : null != null ? viewModelHora.getValue().getChipNum().getString(getRoot().getContext()) : null
                    viewModelHoraValueChipNumMilafenHakka = ((chipNum) != null ? chipNum.getString(getRoot().getContext()) : null);
                    // read viewModelHora.getValue() != null ? viewModelHora.getValue().getTitle() : null != null ? viewModelHora.getValue().getTitle().getString(getRoot().getContext()) : null
                    viewModelHoraValueTitleMilafenHakk = ((title) != null ? title.getString(getRoot().getContext()) : null);
            }
        }
        // Only bit 0x4 reaches this, so the listeners are attached at the first pass or after a
        // later invalidateAll. A new model needs no rewiring because the callbacks read mViewModel
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button2.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chipInputViewOnSingleHoraFragment.setVisibility(viewModelIsChipValidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipViewSubTitleOnSingleHoraFragment, chipViewSubTitleOnChipViewkyoheiHakkaCalculator1MahjongUtilStringResourceGetStringContextViewGetRootContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelHoraValueChipNumMilafenHakka);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextViewOnSingleHoraSetFragment, viewModelHoraValueTitleMilafenHakk);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // With no model set, a press on either button does nothing.
                    viewModel.minusChipNum();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.plusChipNum();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hora
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isChipValid() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isChipValid() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
