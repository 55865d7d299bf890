/*
 * Abstract data binding for the activity_title layout, holding non-null references to its
 * DrawerLayout root, view pager, banner AdView, bottom navigation, two NavigationViews and several
 * fragment containers, plus one bindable AdHelperViewModel. Callers obtain it through the static
 * inflate or bind methods and then pass a model to setAdViewModel. The concrete subclass reacts to
 * that model to show or hide the banner. Overloads without a component argument forward
 * DataBindingUtil's default component to deprecated overloads that call ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel;

public abstract class ActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 activityTitleViewPager;

  /**
   * This is the only view whose state the concrete binding writes from the model: its visibility
   * follows the ad flags.
   */
  @NonNull
  public final AdView adViewOnTitle;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView conditionFragmentOnTitleActivity;

  @NonNull
  public final FragmentContainerView fragmentContainerForMySettings;

  @NonNull
  public final FragmentContainerView fragmentSendHistOnDrawer;

  @NonNull
  public final NavigationView leftNavigationDrawerOnTitle;

  @NonNull
  public final LinearLayout linearLayoutOnActivityTitle;

  @NonNull
  public final FragmentContainerView recordMenuFragmentOnTitleActivity;

  @NonNull
  public final NavigationView rightNavigationDrawerOnTitle;

  @NonNull
  public final FragmentContainerView threeDotMenuOfTitle;

  /**
   * Root of the layout; the concrete binding locks this drawer closed on each full rebind.
   */
  @NonNull
  public final DrawerLayout titleActivitySideMenu;

  /**
   * Null until setAdViewModel is called; with no model, the concrete binding treats AdMob as
   * unused and hides the ad.
   */
  @Bindable
  protected AdHelperViewModel mAdViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can watch; the title binding
   * passes 1, for the model's shouldUseAdmob LiveData.
   */
  protected ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 activityTitleViewPager, AdView adViewOnTitle, BottomNavigationView bottomNavigationView,
      FragmentContainerView conditionFragmentOnTitleActivity,
      FragmentContainerView fragmentContainerForMySettings,
      FragmentContainerView fragmentSendHistOnDrawer,
      NavigationView leftNavigationDrawerOnTitle, LinearLayout linearLayoutOnActivityTitle,
      FragmentContainerView recordMenuFragmentOnTitleActivity,
      NavigationView rightNavigationDrawerOnTitle, FragmentContainerView threeDotMenuOfTitle,
      DrawerLayout titleActivitySideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitleViewPager = activityTitleViewPager;
    this.adViewOnTitle = adViewOnTitle;
    this.bottomNavigationView = bottomNavigationView;
    this.conditionFragmentOnTitleActivity = conditionFragmentOnTitleActivity;
    this.fragmentContainerForMySettings = fragmentContainerForMySettings;
    this.fragmentSendHistOnDrawer = fragmentSendHistOnDrawer;
    this.leftNavigationDrawerOnTitle = leftNavigationDrawerOnTitle;
    this.linearLayoutOnActivityTitle = linearLayoutOnActivityTitle;
    this.recordMenuFragmentOnTitleActivity = recordMenuFragmentOnTitleActivity;
    this.rightNavigationDrawerOnTitle = rightNavigationDrawerOnTitle;
    this.threeDotMenuOfTitle = threeDotMenuOfTitle;
    this.titleActivitySideMenu = titleActivitySideMenu;
  }

  /**
   * The concrete implementation stores the model, marks it dirty and schedules a rebind. The view
   * changes on the next binding pass, not during this call.
   */
  public abstract void setAdViewModel(@Nullable AdHelperViewModel adViewModel);

  @Nullable
  public AdHelperViewModel getAdViewModel() {
    return mAdViewModel;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated drawer layout is added to root
    // as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root, for example via
    // setContentView.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, null, false, component);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_title; bind resolves the binding from
    // that layout id.
    return (ActivityTitleBinding)bind(component, view, R.layout.activity_title);
  }
}
