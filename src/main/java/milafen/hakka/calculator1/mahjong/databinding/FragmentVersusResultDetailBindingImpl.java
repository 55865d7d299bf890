/*
 * Concrete result-detail binding that collects the inflated views into an indexed array. On each
 * rebind it sets promoteViewParent to VISIBLE or GONE from viewModel.shouldShowPromotionView().
 * That method is called as a plain read and nothing is observed. A change inside the model
 * therefore takes effect only after setViewModel or invalidateAll sets a dirty bit and requests a
 * rebind. mDirtyFlags is shared between those callers and executeBindings, and each method touches
 * it under synchronized(this).
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentVersusResultDetailBindingImpl extends FragmentVersusResultDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RootLinearLayoutOnVersusResultDetail, 2);
    sViewsWithIds.put(R.id.linearLayoutOnVersusResultDetail, 3);
    sViewsWithIds.put(R.id.textView7, 4);
    sViewsWithIds.put(R.id.textView9, 5);
    sViewsWithIds.put(R.id.purchaseButtonOnResultDetailButton, 6);
    sViewsWithIds.put(R.id.priceTextViewOnFragmentVersusResultDetail, 7);
    sViewsWithIds.put(R.id.watchAdButtonOnResultDetailFragment, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVersusResultDetailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentVersusResultDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes promoteViewParent and slot 7 the price TextView; the argument order must
    // match the base constructor's parameter list.
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.promoteViewParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x2 bit has no source variable; because it falls inside the 0x3 mask in
      // executeBindings, it forces one visibility update.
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
    // 17 is the only id this binding takes; any other id returns false.
    if (17 == variableId) {
      setViewModel((milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel ViewModel) {
    // Bit 0x1 falls inside the 0x3 mask, so the next executeBindings re-reads
    // shouldShowPromotionView from the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change is ever handled.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a change made during binding triggers
      // another pass.
      mDirtyFlags = 0;
    }
    milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel viewModel = mViewModel;
    int viewModelShouldShowPromotionViewViewGONEViewVISIBLE = 0;
    boolean viewModelShouldShowPromotionView = false;

    // Either bit 0 or bit 1 triggers evaluation; with neither set, the visibility is left as it
    // is.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the value stays false, so a null model ends in GONE.
                if (viewModel != null) {
                    // read viewModel.shouldShowPromotionView()
                    viewModelShouldShowPromotionView = viewModel.shouldShowPromotionView();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelShouldShowPromotionView) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // True gives View.VISIBLE and false gives View.GONE, which also takes the view out of
        // layout instead of leaving empty space.
        viewModelShouldShowPromotionViewViewGONEViewVISIBLE = ((viewModelShouldShowPromotionView)) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.promoteViewParent.setVisibility(viewModelShouldShowPromotionViewViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.shouldShowPromotionView()?View.VISIBLE:View.GONE
        flag 3 (0x8L): viewModel.shouldShowPromotionView()?View.VISIBLE:View.GONE
    flag mapping end*/
}
