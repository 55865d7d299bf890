/*
 * Concrete binding for activity_record_game_detail. The constructor maps the inflated tree into a
 * two-slot array, with the root LinearLayout at index 0 and the fragment container at index 1,
 * then hands both to the abstract parent. The layout declares no bindable variables, so the dirty
 * flag only records that a first pass is pending, and executeBindings just clears it.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import milafen.hakka.calculator1.mahjong.R;

public class ActivityRecordGameDetailBindingImpl extends ActivityRecordGameDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activity_record_game_fragment_container, 1);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any binding
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityRecordGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityRecordGameDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's layout tag after mapping; setRootTag then links the root view to this
    // binding.
    this.linearLayoutOfRecordGameDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
