/*
 * Fills in the detail player binding by looking up the layout's views once. It keeps two views
 * that have no public field and writes the view model's header title into the TextView in slot 1.
 * In mDirtyFlags, bit 0x1 means the view model was replaced and bit 0x2 means everything must be
 * rebound. setViewModel and invalidateAll set bits and ask for a rebind. executeBindings later
 * takes the bits under the lock, clears them, and updates the text only if either bit was set.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.bindingAdapter.StringResourceBindingAdapterKt;
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerViewModel;
import milafen.hakka.calculator1.mahjong.util.StringResource;

public class FragmentRecordDetailPlayerBindingImpl extends FragmentRecordDetailPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the title
    // TextView, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recordDetailPlayerHeaderLinearLayout, 2);
    sViewsWithIds.put(R.id.progressCircularOnRecordDetailPlayer, 3);
    sViewsWithIds.put(R.id.noDataTextOnRecordDetailPlayer, 4);
    sViewsWithIds.put(R.id.linearLayoutOfDetailPlayer, 5);
    sViewsWithIds.put(R.id.recyclerViewOnRecordDetailPlayer, 6);
    sViewsWithIds.put(R.id.adViewOnDetailPlayer, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecordDetailPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRecordDetailPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AdView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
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
    // 17 is the generated id of the viewModel variable
    if (17 == variableId) {
      setViewModel((RecordDetailPlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RecordDetailPlayerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 intact: 0x2 from the constructor plus this 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setter that runs after this point sets fresh
      // bits and triggers another pass rather than being lost.
      mDirtyFlags = 0;
    }
    RecordDetailPlayerViewModel viewModel = mViewModel;
    StringResource viewModelHeaderTitle = null;
    // Either bit triggers the update: after invalidateAll, 0x2 & 0x3 = 0x2, and after setViewModel
    // alone, 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model the title stays null, and null is what reaches the adapter.
      if (viewModel != null) {
        viewModelHeaderTitle = viewModel.headerTitle();
      }

      StringResourceBindingAdapterKt.setStringResourceText(this.mboundView1, viewModelHeaderTitle);
    }
  }
}
