/*
 * Fills in the record home game binding by finding the root ConstraintLayout and the three
 * id-tagged views once and passing them up. There are no variables or expressions. A single dirty
 * bit, 0x1, marks a pending pass: invalidateAll sets it and executeBindings clears it.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public class FragmentRecordHomeGameBindingImpl extends FragmentRecordHomeGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 are filled by id. Slot 0 is the root and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvOnRecordHomeGameFragment, 1);
    sViewsWithIds.put(R.id.progressBarOnRecordHomeGame, 2);
    sViewsWithIds.put(R.id.noDataTextOnRecordHomeGame, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRecordHomeGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the bindings array for slot 0 plus the three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentRecordHomeGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots map to constructor arguments in field order, so slot 3 becomes the no-data
    // TextView and slot 1 the RecyclerView.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because nothing but a full invalidation can be pending.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
