/*
 * Gives typed access to the three views of the graph layout and holds them in fields that are set
 * once at construction. The static factories either inflate a new tree or wrap a view that was
 * already inflated. Every factory settles on a binding component first: the process default, or
 * one the caller passes. It then hands this layout's id to ViewDataBinding, which builds the
 * concrete subclass that fills the fields.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the view_game_detail_graph layout: a titled, collapsible line chart.
 */
public abstract class ViewGameDetailGraphBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned. The subclass takes it from slot 3 of
   * its mapped views array.
   */
  @NonNull
  public final LineChart lineChartViewOnGameDetailGraph;

  @NonNull
  public final TextView titleOfGameDetailTable;

  @NonNull
  public final ImageButton toggleButtonOnGameDetailGraph;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ViewGameDetailGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChartViewOnGameDetailGraph, TextView titleOfGameDetailTable,
      ImageButton toggleButtonOnGameDetailGraph) {
    // The local field count goes to ViewDataBinding before the fields are set. The subclass passes
    // 0, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartViewOnGameDetailGraph = lineChartViewOnGameDetailGraph;
    this.titleOfGameDetailTable = titleOfGameDetailTable;
    this.toggleButtonOnGameDetailGraph = toggleButtonOnGameDetailGraph;
  }

  @NonNull
  public static ViewGameDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored. It is
    // null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params for the inflated root even when attachToRoot
    // is false.
    return ViewDataBinding.<ViewGameDetailGraphBinding>inflateInternal(inflater, R.layout.view_game_detail_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameDetailGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached. The caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewGameDetailGraphBinding>inflateInternal(inflater, R.layout.view_game_detail_graph, null, false, component);
  }

  @NonNull
  public static ViewGameDetailGraphBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, so no new views are created
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_game_detail_graph.
    return (ViewGameDetailGraphBinding)bind(component, view, R.layout.view_game_detail_graph);
  }
}
