/*
 * Abstract data binding for the activity_record_game_detail layout, exposing its fragment
 * container and root LinearLayout as final fields set once in the constructor. The inflate
 * overloads build the view tree from the layout, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument forwards DataBindingUtil's default
 * component to a deprecated overload, which does the work through ViewDataBinding.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class ActivityRecordGameDetailBinding extends ViewDataBinding {
  /**
   * Hosts the detail fragment; the concrete binding takes it from the view that carries the
   * activity_record_game_fragment_container id.
   */
  @NonNull
  public final FragmentContainerView activityRecordGameFragmentContainer;

  @NonNull
  public final LinearLayout linearLayoutOfRecordGameDetail;

  protected ActivityRecordGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView activityRecordGameFragmentContainer,
      LinearLayout linearLayoutOfRecordGameDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecordGameFragmentContainer = activityRecordGameFragmentContainer;
    this.linearLayoutOfRecordGameDetail = linearLayoutOfRecordGameDetail;
  }

  @NonNull
  public static ActivityRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as well
    // as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordGameDetailBinding>inflateInternal(inflater, R.layout.activity_record_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, for example via setContentView.
    return ViewDataBinding.<ActivityRecordGameDetailBinding>inflateInternal(inflater, R.layout.activity_record_game_detail, null, false, component);
  }

  @NonNull
  public static ActivityRecordGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_record_game_detail; bind resolves the
    // binding from that layout id.
    return (ActivityRecordGameDetailBinding)bind(component, view, R.layout.activity_record_game_detail);
  }
}
