/*
 * Implements the register-score binding by collecting the inflated views into an indexed array. It
 * then keeps the title TextView equal to the title of the Hora held by the view model's hora
 * LiveData, resolved to a String with the root's context. setViewModel and each change of that
 * LiveData set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the bits and recomputes the text. Every method reads and writes mDirtyFlags under
 * synchronized(this).
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentVersusMultiHoraSetRegisterScoreBindingImpl extends FragmentVersusMultiHoraSetRegisterScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 (root) and slot 1 (title) are not listed
   * here, and the constructor clears their tags after lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerConstraintLayoutInVersusMultiHoraSetRegisterScoreFragment, 2);
    sViewsWithIds.put(R.id.backBtnOnVersusMultiHoraSetRegisterScoreFragment, 3);
    sViewsWithIds.put(R.id.fragmentContainerViewOnVersusMultiHoraSetRegisterScoreFragment, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVersusMultiHoraSetRegisterScoreBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count, indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentVersusMultiHoraSetRegisterScoreBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, later filled by updateLiveDataRegistration(0, ...).
    // Slots 3, 4, 2 and 1 become the back button, container, header and title, in the base
    // constructor's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTextViewOnVersusMultiHoraSetRegisterScoreFragment.setTag(null);
    setRootTag(root);
    // This must run after the fields are assigned, so that the first rebind fills in the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. Bit 2 alone still passes the 0x7 mask in executeBindings, so
      // the whole chain is read again.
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
    // 17 is the only id this binding takes; any other id returns false so the caller knows the
    // variable was not used.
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
    // A null model is allowed; the next executeBindings then registers no LiveData and sets a null
    // title.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the hora LiveData registered in executeBindings; no other slot is used.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHora((androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHora(androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora> ViewModelHora, int fieldId) {
    switch (fieldId) {
      // Returning true after marking bit 0 tells the base class to schedule a rebind; other field
      // ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock means a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<milafen.hakka.calculator1.mahjong.entity.Hora> viewModelHora = null;
    milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel viewModel = mViewModel;
    java.lang.String viewModelHoraTitleGetString = null;
    milafen.hakka.calculator1.mahjong.entity.Hora viewModelHoraGetValue = null;
    milafen.hakka.calculator1.mahjong.util.StringResource viewModelHoraGetValueTitle = null;

    // The 0x7 mask covers all three bits, so any dirty bit re-reads the full chain from viewModel
    // to hora, value, title and string; a null at any step leaves the string null.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hora
                    viewModelHora = viewModel.getHora();
                }
        // Runs even when the LiveData is null, so an old LiveData stops being observed when the
        // model changes; slot 0 matches case 0 in onFieldChange.
        updateLiveDataRegistration(0, viewModelHora);


        if (viewModelHora != null) {
                    // read viewModel.hora.getValue()
                    viewModelHoraGetValue = viewModelHora.getValue();
                }


                if (viewModelHoraGetValue != null) {
                    // read viewModel.hora.getValue().title
                    viewModelHoraGetValueTitle = viewModelHoraGetValue.getTitle();
                }


                if (viewModelHoraGetValueTitle != null) {
                    // read viewModel.hora.getValue().title.getString(context)
                    viewModelHoraTitleGetString = viewModelHoraGetValueTitle.getString(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextViewOnVersusMultiHoraSetRegisterScoreFragment, viewModelHoraTitleGetString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.hora
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
