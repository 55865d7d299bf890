/*
 * Gives typed access to the activity_version_hist layout, whose only exposed view is a
 * RecyclerView, and offers static factories that either inflate that layout or attach to an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand the layout id to ViewDataBinding,
 * which returns the concrete binding typed as this abstract class.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Declares no bindable variables, so callers use it only to reach the RecyclerView field.
 */
public abstract class ActivityVersionHistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView versionHistRecyclerView;

  /**
   * Receives the RecyclerView already located by the subclass; _localFieldCount is the number of
   * observed fields and goes unchanged to ViewDataBinding.
   */
  protected ActivityVersionHistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView versionHistRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionHistRecyclerView = versionHistRecyclerView;
  }

  @NonNull
  public static ActivityVersionHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_version_hist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVersionHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // inflated view stays detached.
    return ViewDataBinding.<ActivityVersionHistBinding>inflateInternal(inflater, R.layout.activity_version_hist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_version_hist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVersionHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityVersionHistBinding>inflateInternal(inflater, R.layout.activity_version_hist, null, false, component);
  }

  public static ActivityVersionHistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVersionHistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_version_hist layout, because the lookup is
    // keyed by that layout id.
    return (ActivityVersionHistBinding)bind(component, view, R.layout.activity_version_hist);
  }
}
