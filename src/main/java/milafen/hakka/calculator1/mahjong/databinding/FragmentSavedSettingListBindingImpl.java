/*
 * Maps the saved settings layout's root ConstraintLayout, its list and its add button, and keeps
 * one dirty bit. The constructor marks the binding dirty through invalidateAll. executeBindings
 * clears the bit without touching any view, as the layout binds no values.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

/**
 * The layout has no expressions, so binding only maps the list and the add button.
 */
public class FragmentSavedSettingListBindingImpl extends FragmentSavedSettingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 1 and the button slot 2; slot 0 is the root, so 3 slots are mapped.
    sViewsWithIds.put(R.id.recyclerViewOnSavedSetting, 1);
    sViewsWithIds.put(R.id.button_add_person_fragment_name_list, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at start, so work counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentSavedSettingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSavedSettingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the button first and the list second, so slot 2 is passed before slot
    // 1.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; hasPendingBindings is false afterwards until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
