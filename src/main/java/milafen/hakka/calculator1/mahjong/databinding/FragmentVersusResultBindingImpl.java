/*
 * Concrete result binding with no variables or expressions. The constructor copies seven id-tagged
 * views and the root LinearLayout into fields, and a rebind only clears the single dirty bit.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentVersusResultBindingImpl extends FragmentVersusResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Fills slots 1 to 7; slot 0 is the root LinearLayout, and the constructor clears its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarOnVersusResult, 1);
    sViewsWithIds.put(R.id.tabItemTableOnVersusResult, 2);
    sViewsWithIds.put(R.id.tabItemHistoryOnVersusResult, 3);
    sViewsWithIds.put(R.id.tabItemDetailOnVersusResult, 4);
    sViewsWithIds.put(R.id.viewPagerOnVersusResultFragment, 5);
    sViewsWithIds.put(R.id.notSaveButton, 6);
    sViewsWithIds.put(R.id.saveButton, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVersusResultBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentVersusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slots 4, 3 and 2 go to the detail, history and table tab items, in the order the base
    // constructor declares them.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.google.android.material.tabs.TabItem) bindings[4]
        , (com.google.android.material.tabs.TabItem) bindings[3]
        , (com.google.android.material.tabs.TabItem) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding has.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so there is never a change to handle.
    return false;
  }
  @Override
  protected void executeBindings() {
    // Only clears the flag, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
