/*
 * Keeps a game list item's views in step with its RecordHomeGameListItemLayout. setContents and
 * changes to the item's selected LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads the contents and shows or hides the four rows, along with the
 * TextView that follows row1's state. It also passes the game object to setGameTime and colours
 * the root teal or default depending on selection. Bit 0x1 stands for the selected LiveData, 0x2
 * for the contents variable and 0x4 for a full invalidation, and the flags are changed under the
 * binding's own lock.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.bindingAdapter.FieldInfoDataBindingAdapterKt;
import milafen.hakka.calculator1.mahjong.component.GameRecordTableRow;
import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel;
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout;

public class ListItemRecordGameBindingImpl extends ListItemRecordGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, every view in the array comes from the layout's binding tags: slot 0 is
    // the root, 1 the TextView, and 2 to 5 are rows one to four.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView mboundView1;

  public ListItemRecordGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemRecordGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, the selected LiveData observed through updateLiveDataRegistration.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (GameRecordTableRow) bindings[2]
        , (GameRecordTableRow) bindings[3]
        , (GameRecordTableRow) bindings[4]
        , (GameRecordTableRow) bindings[5]
        );
    this.linearLayoutOnListItemRecordGame.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.row1.setTag(null);
    this.row2.setTag(null);
    this.row3.setTag(null);
    this.row4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It falls inside both masks that executeBindings tests,
        // so the next pass refreshes every view.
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
    // 3 is the same id that setContents reports through notifyPropertyChanged; any other id is
    // refused with false.
    if (3 == variableId) {
      setContents((RecordHomeGameListItemLayout) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContents(@Nullable RecordHomeGameListItemLayout Contents) {
    // Setting 0x2 selects both the visibility work and the background work in executeBindings. The
    // method then notifies observers of id 3 and schedules a rebind.
    this.mContents = Contents;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeContentsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentsSelected(MutableLiveData<Boolean> Contents_selected, int fieldId) {
    // fieldId 0 is the whole-value change that a LiveData update reports. Only that case marks 0x1
    // and returns true, which lets the framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so changes arriving while the views are
      // being updated set fresh bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> contentsSelected = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxContentsSelected = false;
    int contentsRow2Visibility = 0;
    int androidxDatabindingViewDataBindingSafeUnboxContentsSelectedViewR_colorTeal_200Viewlinear_layout_on_list_item_record_gameAndroidColorDesign_default_color_background = 0;
    int Contents_row1_visibility = 0;
    RecordHomeGameListItemLayout contents = mContents;
    int contentsRow4Visibility = 0;
    GameObject contentsGameGameObject = null;
    int contentsRow3Visibility = 0;

    // 0x7 covers every source bit, so any change reaches this block. For example, a change to
    // selected alone gives 0x1, which passes here but fails the 0x6 test. The rows and game time
    // are then left as they are and only the background is redone.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
            boolean contentsExistRow1 = false;
            boolean contentsExistRow2 = false;
            boolean contentsExistRow3 = false;
            boolean contentsExistRow4 = false;
            GameObjectModel contentsGame = null;

                // A null contents leaves every row flag false and the game null. All rows and the
                // TextView then become GONE, and setGameTime receives null.
                if (contents != null) {
                    // read Contents.isExist(n) for each row and Contents.game
                    contentsExistRow1 = contents.isExist(0);
                    contentsGame = contents.getGame();
                    contentsExistRow2 = contents.isExist(1);
                    contentsExistRow4 = contents.isExist(3);
                    contentsExistRow3 = contents.isExist(2);
                }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentsExistRow1 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentsExistRow2 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentsExistRow4 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentsExistRow3 ? 0x400L : 0x200L;
            }
            // Rows follow indices 0 to 3 in order: isExist(0) drives row1 and the TextView, and
            // isExist(3) drives row4.
            Contents_row1_visibility = contentsExistRow1 ? View.VISIBLE : View.GONE;
            contentsRow2Visibility = contentsExistRow2 ? View.VISIBLE : View.GONE;
            contentsRow4Visibility = contentsExistRow4 ? View.VISIBLE : View.GONE;
            contentsRow3Visibility = contentsExistRow3 ? View.VISIBLE : View.GONE;
            if (contentsGame != null) {
                // read Contents.game.gameObject
                contentsGameGameObject = contentsGame.getGameObject();
            }
        }
        if (contents != null) {
            // read Contents.selected
            contentsSelected = contents.isSelected();
        }
        // Runs on every pass, so the observer follows whichever LiveData the current contents
        // returns, and is dropped when that is null.
        updateLiveDataRegistration(0, contentsSelected);

        // read ViewDataBinding.safeUnbox(Contents.selected.getValue())
        androidxDatabindingViewDataBindingSafeUnboxContentsSelected = ViewDataBinding.safeUnbox(contentsSelected != null ? contentsSelected.getValue() : null);
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxContentsSelected ? 0x40L : 0x20L;
        }

        // selected rows get the teal background, the others the default background
        androidxDatabindingViewDataBindingSafeUnboxContentsSelectedViewR_colorTeal_200Viewlinear_layout_on_list_item_record_gameAndroidColorDesign_default_color_background = ((androidxDatabindingViewDataBindingSafeUnboxContentsSelected) ? (getColorFromResource(linearLayoutOnListItemRecordGame, R.color.teal_200)) : (getColorFromResource(linearLayoutOnListItemRecordGame, R.color.design_default_color_background)));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The resolved colour int is wrapped as a drawable before being set as the root's
        // background.
        ViewBindingAdapter.setBackground(this.linearLayoutOnListItemRecordGame, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxContentsSelectedViewR_colorTeal_200Viewlinear_layout_on_list_item_record_gameAndroidColorDesign_default_color_background));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView1.setVisibility(Contents_row1_visibility);
        // Receives null when contents or its game is null.
        FieldInfoDataBindingAdapterKt.setGameTime(this.mboundView1, contentsGameGameObject);
        this.row1.setVisibility(Contents_row1_visibility);
        this.row2.setVisibility(contentsRow2Visibility);
        this.row3.setVisibility(contentsRow3Visibility);
        this.row4.setVisibility(contentsRow4Visibility);
    }
  }
}
