/*
 * Exposes the four views of the player-graph layout as final fields, two text views, a line chart
 * and an image button, and holds one nullable Plottable for them to show. The static inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass it to
 * the overloads that take one. Those overloads inflate or bind the view_record_detail_player_graph
 * layout and return this type. setDat is abstract: the concrete subclass stores the value in mDat
 * and schedules a rebind, and getDat reads the value back.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable;

public abstract class ViewRecordDetailPlayerGraphBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentOfGraphOnDetailPlayer;

  @NonNull
  public final LineChart lineChartViewOnRecordDetailPlayer;

  @NonNull
  public final TextView titleOfGraphOnDetailPlayer;

  @NonNull
  public final ImageButton toggleButtonOnRecordDetailPlayer;

  /**
   * Written by the subclass in setDat; null is allowed, and it is what getDat returns before any
   * set.
   */
  @Bindable
  protected Plottable mDat;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the graph subclass passes 0
   * because it observes none.
   */
  protected ViewRecordDetailPlayerGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentOfGraphOnDetailPlayer,
      LineChart lineChartViewOnRecordDetailPlayer, TextView titleOfGraphOnDetailPlayer,
      ImageButton toggleButtonOnRecordDetailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentOfGraphOnDetailPlayer = contentOfGraphOnDetailPlayer;
    this.lineChartViewOnRecordDetailPlayer = lineChartViewOnRecordDetailPlayer;
    this.titleOfGraphOnDetailPlayer = titleOfGraphOnDetailPlayer;
    this.toggleButtonOnRecordDetailPlayer = toggleButtonOnRecordDetailPlayer;
  }

  public abstract void setDat(@Nullable Plottable dat);

  @Nullable
  public Plottable getDat() {
    return mDat;
  }

  @NonNull
  public static ViewRecordDetailPlayerGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewRecordDetailPlayerGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new views.
    return ViewDataBinding.<ViewRecordDetailPlayerGraphBinding>inflateInternal(inflater, milafen.hakka.calculator1.mahjong.R.layout.view_record_detail_player_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordDetailPlayerGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewRecordDetailPlayerGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view has no parent, and LayoutInflater ignores
    // the layout params of its top element.
    return ViewDataBinding.<ViewRecordDetailPlayerGraphBinding>inflateInternal(inflater, milafen.hakka.calculator1.mahjong.R.layout.view_record_detail_player_graph, null, false, component);
  }

  public static ViewRecordDetailPlayerGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   */
  @Deprecated
  public static ViewRecordDetailPlayerGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view of an inflated view_record_detail_player_graph layout, since
    // the layout id decides which binding class is built.
    return (ViewRecordDetailPlayerGraphBinding)bind(component, view, milafen.hakka.calculator1.mahjong.R.layout.view_record_detail_player_graph);
  }
}
