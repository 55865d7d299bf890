/*
 * Fills in the record home binding by locating its ten views once. The layout has no bound
 * expressions, so the dirty bits only record that a pass is pending. invalidateAll sets bit 0x2
 * and asks for a rebind, and executeBindings does nothing but clear the bits under the lock.
 * setViewModel stores the view model without setting a bit or asking for a rebind, so by itself it
 * changes nothing on screen.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel;

public class FragmentRecordHomeBindingImpl extends FragmentRecordHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout and has no id entry. Slots 1 to 9 are filled by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout11, 1);
    sViewsWithIds.put(R.id.settingHomeHeaderLinearLayout, 2);
    sViewsWithIds.put(R.id.conditionOpenButton, 3);
    sViewsWithIds.put(R.id.header_title_on_record_home, 4);
    sViewsWithIds.put(R.id.recordMenuOpenButton, 5);
    sViewsWithIds.put(R.id.modeTabOnFragmentRecordParent, 6);
    sViewsWithIds.put(R.id.modeTabFourMahjongOnRecordFragment, 7);
    sViewsWithIds.put(R.id.modeTabThreeMahjongOnRecordFragment, 8);
    sViewsWithIds.put(R.id.viewPagerOnRecordHome, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecordHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers slot 0 plus the nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentRecordHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to constructor arguments in field order: slot 3 becomes conditionOpenButton, slot 5
    // recordMenuOpenButton, and slot 9 the ViewPager2.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TabItem) bindings[7]
        , (TabLayout) bindings[6]
        , (TabItem) bindings[8]
        , (Button) bindings[5]
        , (LinearLayout) bindings[2]
        , (ViewPager2) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((RecordHomeViewModel) variable);
    }
    else {
      // Any other id returns false, so the caller knows the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RecordHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing here makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
