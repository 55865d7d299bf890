/*
 * Declares the binding for the send-history list row layout. It holds the RealmSendRecord the row
 * shows and offers factory methods that either inflate that layout or attach to an existing view.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The concrete subclass supplies setHist.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord;

public abstract class ListItemSendHistBinding extends ViewDataBinding {
  /**
   * Read by getHist and by the subclass when it rebinds. Change it only through setHist, so that
   * the dirty bits stay in step with the value.
   */
  @Bindable
  protected RealmSendRecord mHist;

  protected ListItemSendHistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHist(@Nullable RealmSendRecord hist);

  @Nullable
  public RealmSendRecord getHist() {
    return mHist;
  }

  @NonNull
  public static ListItemSendHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSendHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSendHistBinding>inflateInternal(inflater, R.layout.list_item_send_hist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSendHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSendHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, so no parent layout params are applied to it.
    return ViewDataBinding.<ListItemSendHistBinding>inflateInternal(inflater, R.layout.list_item_send_hist, null, false, component);
  }

  @NonNull
  public static ListItemSendHistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSendHistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_send_hist; bind looks up the binding
    // for that layout id.
    return (ListItemSendHistBinding)bind(component, view, R.layout.list_item_send_hist);
  }
}
