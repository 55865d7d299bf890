/*
 * Maps the record home player layout onto its binding fields and tracks whether a binding pass is
 * due. The constructor fills the base class with the list, progress bar and no-data text from
 * mapBindings, tags the root and marks everything dirty through invalidateAll. executeBindings
 * then just clears the flag, as no view is written.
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
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerViewModel;

/**
 * No expression reads the view model, so setting it only stores it and the dirty state is the
 * single bit 0x1, which means a pass is due.
 */
public class FragmentRecordHomePlayerBindingImpl extends FragmentRecordHomePlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 stays for the root, so
    // the array holds 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvOnRecordHomePlayerFragment, 1);
    sViewsWithIds.put(R.id.progressBarOnRecordHomePlayerFragment, 2);
    sViewsWithIds.put(R.id.noDataTextOnRecordHomePlayer, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecordHomePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentRecordHomePlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields are tracked. The views go in the superclass order (text, progress bar,
    // then list), so they come from slots 3, 2 and 1.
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
    // 17 is the id of viewModel. Any other id is reported as not set.
    if (17 == variableId) {
      setViewModel((RecordHomePlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecordHomePlayerViewModel ViewModel) {
    // Stores the reference without setting a dirty bit or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only resets the flags to 0, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
