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

/**
 * Binding for the list_item_history layout: one kyoku of the versus history, marked when it is the
 * current kyoku.
 */
public abstract class ListItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyContentTextViewOfHistoryListItem;

  @NonNull
  public final TextView historyTitleTextViewOfHistoryListItem;

  /**
   * Changed only through setIsCurrent, so the subclass can schedule a rebind.
   */
  @Bindable
  protected Boolean mIsCurrent;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyContentTextViewOfHistoryListItem,
      TextView historyTitleTextViewOfHistoryListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyContentTextViewOfHistoryListItem = historyContentTextViewOfHistoryListItem;
    this.historyTitleTextViewOfHistoryListItem = historyTitleTextViewOfHistoryListItem;
  }

  public abstract void setIsCurrent(@Nullable Boolean isCurrent);

  @Nullable
  public Boolean getIsCurrent() {
    return mIsCurrent;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, null, false, component);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_history.
    return (ListItemHistoryBinding)bind(component, view, R.layout.list_item_history);
  }
}
