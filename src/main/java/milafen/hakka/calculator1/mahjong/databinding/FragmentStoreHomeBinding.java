/*
 * Exposes the three views of the store-home layout, a button, a header container and a list, with
 * no data variables. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_store_home, or from the bind overloads for a view already inflated. Both go
 * through ViewDataBinding and use DataBindingUtil's default component unless one is passed in.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentStoreHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button retrieveButton;

  @NonNull
  public final LinearLayout settingHomeHeaderLinearLayout;

  @NonNull
  public final RecyclerView storeItemList;

  /**
   * Fields are assigned once from the views the subclass maps out of the layout.
   */
  protected FragmentStoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retrieveButton, LinearLayout settingHomeHeaderLinearLayout,
      RecyclerView storeItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retrieveButton = retrieveButton;
    this.settingHomeHeaderLinearLayout = settingHomeHeaderLinearLayout;
    this.storeItemList = storeItemList;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_store_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<FragmentStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_store_home, null, false, component);
  }

  public static FragmentStoreHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, then casts the untyped result to this class.
    return (FragmentStoreHomeBinding)bind(component, view, R.layout.fragment_store_home);
  }
}
