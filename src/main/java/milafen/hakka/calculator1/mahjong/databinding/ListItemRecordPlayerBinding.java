/*
 * Gives typed handles to the views of the list_item_record_player layout (one LinearLayout, one
 * plain View and nine TextViews) and carries the layout's single bindable variable, a
 * RecordHomePlayerListItemLayout kept in mLayout. An instance comes from an inflate overload, or
 * from bind on an existing view. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.list_item_record_player to ViewDataBinding. After that, callers hand over the item's
 * data with setLayout, which a concrete subclass implements.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout;

public abstract class ListItemRecordPlayerBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView gameCountTextOnListItemRecordPlayer;

  @NonNull
  public final TextView gameCountTitleTextOnListItemRecordPlayer;

  @NonNull
  public final TextView moneyTextOnListItemRecordPlayer;

  @NonNull
  public final TextView moneyTitleTextOnListItemRecordPlayer;

  @NonNull
  public final TextView nameTextOnListItemRecordPlayer;

  @NonNull
  public final LinearLayout parameterLinearLayoutOnListItemRecordPlayer;

  @NonNull
  public final TextView rankTextOnListItemRecordPlayer;

  @NonNull
  public final TextView rankTitleTextOnListItemRecordPlayer;

  @NonNull
  public final TextView totalPointTextOnListItemRecordPlayer;

  @NonNull
  public final TextView totalPointTitleTextOnListItemRecordPlayer;

  /**
   * Null until setLayout has run; getLayout simply returns this field.
   */
  @Bindable
  protected RecordHomePlayerListItemLayout mLayout;

  protected ListItemRecordPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, TextView gameCountTextOnListItemRecordPlayer,
      TextView gameCountTitleTextOnListItemRecordPlayer, TextView moneyTextOnListItemRecordPlayer,
      TextView moneyTitleTextOnListItemRecordPlayer, TextView nameTextOnListItemRecordPlayer,
      LinearLayout parameterLinearLayoutOnListItemRecordPlayer,
      TextView rankTextOnListItemRecordPlayer, TextView rankTitleTextOnListItemRecordPlayer,
      TextView totalPointTextOnListItemRecordPlayer,
      TextView totalPointTitleTextOnListItemRecordPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.gameCountTextOnListItemRecordPlayer = gameCountTextOnListItemRecordPlayer;
    this.gameCountTitleTextOnListItemRecordPlayer = gameCountTitleTextOnListItemRecordPlayer;
    this.moneyTextOnListItemRecordPlayer = moneyTextOnListItemRecordPlayer;
    this.moneyTitleTextOnListItemRecordPlayer = moneyTitleTextOnListItemRecordPlayer;
    this.nameTextOnListItemRecordPlayer = nameTextOnListItemRecordPlayer;
    this.parameterLinearLayoutOnListItemRecordPlayer = parameterLinearLayoutOnListItemRecordPlayer;
    this.rankTextOnListItemRecordPlayer = rankTextOnListItemRecordPlayer;
    this.rankTitleTextOnListItemRecordPlayer = rankTitleTextOnListItemRecordPlayer;
    this.totalPointTextOnListItemRecordPlayer = totalPointTextOnListItemRecordPlayer;
    this.totalPointTitleTextOnListItemRecordPlayer = totalPointTitleTextOnListItemRecordPlayer;
  }

  /**
   * A concrete subclass must store the value in mLayout for getLayout to return it.
   */
  public abstract void setLayout(@Nullable RecordHomePlayerListItemLayout layout);

  @Nullable
  public RecordHomePlayerListItemLayout getLayout() {
    return mLayout;
  }

  @NonNull
  public static ListItemRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here; attachToRoot decides whether the inflated view is
    // added to root right away.
    return ViewDataBinding.<ListItemRecordPlayerBinding>inflateInternal(inflater, R.layout.list_item_record_player, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach: the view comes back detached, with no layout parameters from
    // a parent.
    return ViewDataBinding.<ListItemRecordPlayerBinding>inflateInternal(inflater, R.layout.list_item_record_player, null, false, component);
  }

  public static ListItemRecordPlayerBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_record_player.
    return (ListItemRecordPlayerBinding)bind(component, view, R.layout.list_item_record_player);
  }
}
