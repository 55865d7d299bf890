/*
 * Exposes eight views of the activity_versus_home layout: three fragment containers, two
 * navigation views, a drawer layout, a linear layout and an ad view. It also stores one bindable
 * variable, an AdHelperViewModel. Its setter is abstract so the subclass can schedule a rebind
 * when the model is stored, while the getter only reads the field. The static inflate and bind
 * overloads substitute DataBindingUtil's default component when none is given. They resolve the
 * layout by its id and return the concrete binding typed as this class.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel;

/**
 * Holds only the view references and the model slot; how the model changes the views is decided in
 * the implementation's executeBindings.
 */
public abstract class ActivityVersusHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView activityVersusHomeFragmentContainer;

  @NonNull
  public final AdView adViewOnVersusHomeActivity;

  @NonNull
  public final FragmentContainerView historyFragmentContainerOnActivityNavigationDrawer;

  @NonNull
  public final LinearLayout linearLayoutOnActivityVersusHome;

  @NonNull
  public final FragmentContainerView threeDotsFragmentContainerOnActivityNavigationDrawer;

  @NonNull
  public final NavigationView versusHistoryNavigationDrawer;

  @NonNull
  public final DrawerLayout versusHomeDrawerLayout;

  @NonNull
  public final NavigationView versusThreeDotsNavigationDrawer;

  /**
   * Written by the subclass's setAdViewModel and read when binding; null is allowed and leads to
   * the ad view being hidden.
   */
  @Nullable
  @Bindable
  protected AdHelperViewModel mAdViewModel;

  /**
   * Stores each located view in its final field; the argument order must match the order in which
   * the subclass passes the views from its bindings array.
   */
  protected ActivityVersusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView activityVersusHomeFragmentContainer, AdView adViewOnVersusHomeActivity,
      FragmentContainerView historyFragmentContainerOnActivityNavigationDrawer,
      LinearLayout linearLayoutOnActivityVersusHome,
      FragmentContainerView threeDotsFragmentContainerOnActivityNavigationDrawer,
      NavigationView versusHistoryNavigationDrawer, DrawerLayout versusHomeDrawerLayout,
      NavigationView versusThreeDotsNavigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVersusHomeFragmentContainer = activityVersusHomeFragmentContainer;
    this.adViewOnVersusHomeActivity = adViewOnVersusHomeActivity;
    this.historyFragmentContainerOnActivityNavigationDrawer = historyFragmentContainerOnActivityNavigationDrawer;
    this.linearLayoutOnActivityVersusHome = linearLayoutOnActivityVersusHome;
    this.threeDotsFragmentContainerOnActivityNavigationDrawer = threeDotsFragmentContainerOnActivityNavigationDrawer;
    this.versusHistoryNavigationDrawer = versusHistoryNavigationDrawer;
    this.versusHomeDrawerLayout = versusHomeDrawerLayout;
    this.versusThreeDotsNavigationDrawer = versusThreeDotsNavigationDrawer;
  }

  /**
   * Abstract so the implementation can also set its dirty flag, notify observers of variable id 1
   * and request a rebind.
   */
  public abstract void setAdViewModel(@Nullable AdHelperViewModel adViewModel);

  @Nullable
  public AdHelperViewModel getAdViewModel() {
    // Returns the last model set, possibly null, without triggering any binding.
    return mAdViewModel;
  }

  @NonNull
  public static ActivityVersusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_versus_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVersusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for activity_versus_home through ViewDataBinding, and passes component
    // through unchanged.
    return ViewDataBinding.<ActivityVersusHomeBinding>inflateInternal(inflater, R.layout.activity_versus_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_versus_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVersusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityVersusHomeBinding>inflateInternal(inflater, R.layout.activity_versus_home, null, false, component);
  }

  public static ActivityVersusHomeBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVersusHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_versus_home layout.
    return (ActivityVersusHomeBinding)bind(component, view, R.layout.activity_versus_home);
  }
}
