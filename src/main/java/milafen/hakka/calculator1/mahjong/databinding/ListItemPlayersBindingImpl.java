/*
 * Concrete binding for the players list item. The layout declares no variables, so the class
 * tracks only one dirty flag, set at construction and cleared by executeBindings, and it performs
 * no view updates. Its real work is mapping the three id-bearing child views into the array handed
 * to the base constructor.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public class ListItemPlayersBindingImpl extends ListItemPlayersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 must line up with the casts in the private constructor. Index 0 is the root
    // LinearLayout, which has no entry here.
    sViewsWithIds.put(R.id.buttonPlayerDirection, 1);
    sViewsWithIds.put(R.id.playerName, 2);
    sViewsWithIds.put(R.id.buttonSortListItemNamePlayer, 3);
  }
  private long mDirtyFlags = -1L;

  public ListItemPlayersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemPlayersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the tag used during lookup, then records this binding on the root view.
    this.listItemPlayersParent.setTag(null);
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
