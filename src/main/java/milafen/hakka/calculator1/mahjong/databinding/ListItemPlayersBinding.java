/*
 * Gives typed handles to the views of the list_item_players layout: a root LinearLayout, a Button,
 * an ImageView and a TextView. The static inflate overloads and bind all end in ViewDataBinding
 * with R.layout.list_item_players, and the short forms supply DataBindingUtil's default component.
 * ListItemPlayersBindingImpl passes the looked-up views to the protected constructor, which fixes
 * them in final fields.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public abstract class ListItemPlayersBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPlayerDirection;

  @NonNull
  public final ImageView buttonSortListItemNamePlayer;

  @NonNull
  public final LinearLayout listItemPlayersParent;

  @NonNull
  public final TextView playerName;

  /**
   * The parameter order here differs from the index order of the array the subclass reads (it
   * passes indices 1, 3, 0, 2). Match each argument by name, not by position.
   */
  protected ListItemPlayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPlayerDirection, ImageView buttonSortListItemNamePlayer,
      LinearLayout listItemPlayersParent, TextView playerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlayerDirection = buttonPlayerDirection;
    this.buttonSortListItemNamePlayer = buttonSortListItemNamePlayer;
    this.listItemPlayersParent = listItemPlayersParent;
    this.playerName = playerName;
  }

  @NonNull
  public static ListItemPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here; attachToRoot decides whether the new view is added to
    // root immediately.
    return ViewDataBinding.<ListItemPlayersBinding>inflateInternal(inflater, R.layout.list_item_players, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemPlayersBinding>inflateInternal(inflater, R.layout.list_item_players, null, false, component);
  }

  public static ListItemPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_players.
    return (ListItemPlayersBinding)bind(component, view, R.layout.list_item_players);
  }
}
