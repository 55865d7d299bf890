/*
 * Gives typed handles to the list_item_record_game layout, a LinearLayout holding four
 * GameRecordTableRow views, and holds its single bindable variable, a
 * RecordHomeGameListItemLayout. Callers get an instance from the inflate or bind entry points,
 * which resolve to ViewDataBinding with R.layout.list_item_record_game, and then call setContents.
 * The concrete subclass stores that value, marks the binding dirty and schedules the view update.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.component.GameRecordTableRow;
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout;

public abstract class ListItemRecordGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutOnListItemRecordGame;

  @NonNull
  public final GameRecordTableRow row1;

  @NonNull
  public final GameRecordTableRow row2;

  @NonNull
  public final GameRecordTableRow row3;

  @NonNull
  public final GameRecordTableRow row4;

  /**
   * Written by the subclass's setContents and null until the first call. The views treat null as
   * no visible rows and no selection.
   */
  @Bindable
  protected RecordHomeGameListItemLayout mContents;

  protected ListItemRecordGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutOnListItemRecordGame, GameRecordTableRow row1, GameRecordTableRow row2,
      GameRecordTableRow row3, GameRecordTableRow row4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutOnListItemRecordGame = linearLayoutOnListItemRecordGame;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  /**
   * A concrete subclass must store the value in mContents for getContents to return it.
   */
  public abstract void setContents(@Nullable RecordHomeGameListItemLayout contents);

  @Nullable
  public RecordHomeGameListItemLayout getContents() {
    return mContents;
  }

  @NonNull
  public static ListItemRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate path ends here, with attachToRoot deciding whether the view is
    // added to root at once.
    return ViewDataBinding.<ListItemRecordGameBinding>inflateInternal(inflater, R.layout.list_item_record_game, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRecordGameBinding>inflateInternal(inflater, R.layout.list_item_record_game, null, false, component);
  }

  public static ListItemRecordGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_record_game.
    return (ListItemRecordGameBinding)bind(component, view, R.layout.list_item_record_game);
  }
}
