/*
 * Holds the two text views of a version-history list row and creates the binding either by
 * inflating list_item_version_hist or by attaching to an already inflated root. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout id. The short forms
 * pass DataBindingUtil's default component to the long forms. The views are set once in the
 * constructor and never change, while a subclass supplies the rebinding logic.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the list_item_version_hist layout: a version and its release notes.
 */
public abstract class ListItemVersionHistBinding extends ViewDataBinding {
  /**
   * Text view for the release notes of one version; whoever holds the binding sets its text
   * directly.
   */
  @NonNull
  public final TextView versusHistMessage;

  @NonNull
  public final TextView versusHistTitle;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemVersionHistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versusHistMessage, TextView versusHistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versusHistMessage = versusHistMessage;
    this.versusHistTitle = versusHistTitle;
  }

  /**
   * With attachToRoot true the new row is added to root. With false, root only supplies layout
   * parameters, which is what list adapters need.
   */
  @NonNull
  public static ListItemVersionHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVersionHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVersionHistBinding>inflateInternal(inflater, R.layout.list_item_version_hist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ListItemVersionHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVersionHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVersionHistBinding>inflateInternal(inflater, R.layout.list_item_version_hist, null, false, component);
  }

  @NonNull
  public static ListItemVersionHistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVersionHistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_version_hist.
    return (ListItemVersionHistBinding)bind(component, view, R.layout.list_item_version_hist);
  }
}
