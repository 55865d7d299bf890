/*
 * Holds the views of one row in a game record table and the Contents object that fills them. Eight
 * text views are fixed in the constructor: a title label and a value view for each of point,
 * score, chip and money. The row content is kept in mContent, read by getContent and changed
 * through the subclass's setContent. The static inflate and bind forms all end in the library
 * calls with the table_row_in_record_game layout id, and the short forms pass DataBindingUtil's
 * default component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout;

/**
 * Binding for the table_row_in_record_game layout: one player's name, point, score, chip and money
 * in a game record, filled from a RecordHomeGameListItemLayout.Contents.
 */
public abstract class TableRowInRecordGameBinding extends ViewDataBinding {
  /**
   * Value views end in OnTableRowInRecordGame and label views end in OnRecordGame, and each of the
   * four figures has one of each.
   */
  @NonNull
  public final TextView chipTextViewOnTableRowInRecordGame;

  @NonNull
  public final TextView chipTitleLabelOnRecordGame;

  @NonNull
  public final TextView moneyTextViewOnTableRowInRecordGame;

  @NonNull
  public final TextView moneyTitleLabelOnRecordGame;

  @NonNull
  public final TextView pointTextViewOnTableRowInRecordGame;

  @NonNull
  public final TextView pointTitleLabelOnRecordGame;

  @NonNull
  public final TextView scoreTextViewOnTableRowInRecordGame;

  @NonNull
  public final TextView scoreTitleLabelOnRecordGame;

  /**
   * Changed only through setContent, so the subclass can schedule a rebind.
   */
  @Bindable
  protected RecordHomeGameListItemLayout.Contents mContent;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected TableRowInRecordGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipTextViewOnTableRowInRecordGame, TextView chipTitleLabelOnRecordGame,
      TextView moneyTextViewOnTableRowInRecordGame, TextView moneyTitleLabelOnRecordGame,
      TextView pointTextViewOnTableRowInRecordGame, TextView pointTitleLabelOnRecordGame,
      TextView scoreTextViewOnTableRowInRecordGame, TextView scoreTitleLabelOnRecordGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipTextViewOnTableRowInRecordGame = chipTextViewOnTableRowInRecordGame;
    this.chipTitleLabelOnRecordGame = chipTitleLabelOnRecordGame;
    this.moneyTextViewOnTableRowInRecordGame = moneyTextViewOnTableRowInRecordGame;
    this.moneyTitleLabelOnRecordGame = moneyTitleLabelOnRecordGame;
    this.pointTextViewOnTableRowInRecordGame = pointTextViewOnTableRowInRecordGame;
    this.pointTitleLabelOnRecordGame = pointTitleLabelOnRecordGame;
    this.scoreTextViewOnTableRowInRecordGame = scoreTextViewOnTableRowInRecordGame;
    this.scoreTitleLabelOnRecordGame = scoreTitleLabelOnRecordGame;
  }

  /**
   * Abstract so the concrete binding can pair the assignment with its own dirty flags; null is
   * allowed, and getContent then returns null.
   */
  public abstract void setContent(@Nullable RecordHomeGameListItemLayout.Contents content);

  /**
   * Returns the last content set, or null if setContent was never called or was last called with
   * null.
   */
  @Nullable
  public RecordHomeGameListItemLayout.Contents getContent() {
    return mContent;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, so a table can add the row itself
   * later.
   */
  @NonNull
  public static TableRowInRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowInRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableRowInRecordGameBinding>inflateInternal(inflater, R.layout.table_row_in_record_game, root, attachToRoot, component);
  }

  /**
   * The row is inflated without a parent, so it has no layout parameters until it is added to a
   * table.
   */
  @NonNull
  public static TableRowInRecordGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowInRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableRowInRecordGameBinding>inflateInternal(inflater, R.layout.table_row_in_record_game, null, false, component);
  }

  /**
   * Binds a row view that was inflated without this class's inflate, using the default component.
   */
  @NonNull
  public static TableRowInRecordGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowInRecordGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from table_row_in_record_game.
    return (TableRowInRecordGameBinding)bind(component, view, R.layout.table_row_in_record_game);
  }
}
