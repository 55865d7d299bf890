/*
 * Declares the binding for the list_item_registered_hora layout: the seven text views of a
 * registered hora row and the Hora shown in it. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass implements setHora,
 * which stores mHora and schedules the views to be refilled.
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
import milafen.hakka.calculator1.mahjong.entity.Hora;

public abstract class ListItemRegisteredHoraBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipTextViewOnMultiHoraListItem;

  @NonNull
  public final TextView detailTextViewOnMultiHoraListItem;

  @NonNull
  public final TextView hojuPlayerTextViewOnMultiHoraListItem;

  @NonNull
  public final TextView horaPlayerTextViewOnMultiHoraListItem;

  @NonNull
  public final TextView paoChipTextViewOnMultiHoraListItem;

  @NonNull
  public final TextView paoPlayerTextViewOnMultiHoraListItem;

  @NonNull
  public final TextView scoreNameTextViewOnMultiHoraListItem;

  /**
   * Protected so the subclass's setHora can write it; getHora returns whatever is stored, null
   * before any value is set.
   */
  @Bindable
  protected Hora mHora;

  /**
   * _localFieldCount is the number of observable slots the subclass uses;
   * ListItemRegisteredHoraBindingImpl passes 0.
   */
  protected ListItemRegisteredHoraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipTextViewOnMultiHoraListItem, TextView detailTextViewOnMultiHoraListItem,
      TextView hojuPlayerTextViewOnMultiHoraListItem, TextView horaPlayerTextViewOnMultiHoraListItem,
      TextView paoChipTextViewOnMultiHoraListItem, TextView paoPlayerTextViewOnMultiHoraListItem,
      TextView scoreNameTextViewOnMultiHoraListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipTextViewOnMultiHoraListItem = chipTextViewOnMultiHoraListItem;
    this.detailTextViewOnMultiHoraListItem = detailTextViewOnMultiHoraListItem;
    this.hojuPlayerTextViewOnMultiHoraListItem = hojuPlayerTextViewOnMultiHoraListItem;
    this.horaPlayerTextViewOnMultiHoraListItem = horaPlayerTextViewOnMultiHoraListItem;
    this.paoChipTextViewOnMultiHoraListItem = paoChipTextViewOnMultiHoraListItem;
    this.paoPlayerTextViewOnMultiHoraListItem = paoPlayerTextViewOnMultiHoraListItem;
    this.scoreNameTextViewOnMultiHoraListItem = scoreNameTextViewOnMultiHoraListItem;
  }

  public abstract void setHora(@Nullable Hora hora);

  @Nullable
  public Hora getHora() {
    return mHora;
  }

  @NonNull
  public static ListItemRegisteredHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegisteredHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as list adapters do.
    return ViewDataBinding.<ListItemRegisteredHoraBinding>inflateInternal(inflater, R.layout.list_item_registered_hora, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRegisteredHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegisteredHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ListItemRegisteredHoraBinding>inflateInternal(inflater, R.layout.list_item_registered_hora, null, false, component);
  }

  public static ListItemRegisteredHoraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRegisteredHoraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_registered_hora layout for the cast to this type to
    // hold.
    return (ListItemRegisteredHoraBinding)bind(component, view, R.layout.list_item_registered_hora);
  }
}
