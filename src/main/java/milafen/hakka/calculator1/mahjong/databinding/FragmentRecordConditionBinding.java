/*
 * Declares the view surface for the record search-condition layout: one final reference per id'd
 * view in fragment_record_condition, a bindable ConditionViewModel and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, and bind wraps a view
 * already inflated from it. Because the class is abstract, the object returned is always a
 * subclass that implements setViewModel. Callers inflate or bind first, then set the view model,
 * after which the subclass refreshes the views from it.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionViewModel;

public abstract class FragmentRecordConditionBinding extends ViewDataBinding {
  @NonNull
  public final Button allPeriodOnRecordCondition;

  @NonNull
  public final Button buttonAllOnRecordCondition;

  @NonNull
  public final Button buttonDailyOnRecordCondition;

  @NonNull
  public final Button buttonMonthlyOnRecordCondition;

  @NonNull
  public final Button buttonWeeklyOnRecordCondition;

  /**
   * fromDatePickButton and toDatePickButton show the draft condition's fromText and toText once a
   * view model is bound.
   */
  @NonNull
  public final Button fromDatePickButton;

  @NonNull
  public final TextView fromTextView;

  /**
   * Its text becomes the selected group's name, or a placeholder string when there is no group, as
   * set in the subclass's executeBindings.
   */
  @NonNull
  public final Button groupSelectButton;

  @NonNull
  public final ImageButton groupTrashButton;

  @NonNull
  public final LinearLayout linearLayoutFragmentNameList;

  @NonNull
  public final Button period24hourOnRecordCondition;

  @NonNull
  public final Button periodCustomOnRecordCondition;

  @NonNull
  public final Button periodOneMonthOnRecordCondition;

  @NonNull
  public final Button periodOneYearOnRecordCondition;

  @NonNull
  public final MaterialButtonToggleGroup periodTypeButtonToggleGroup;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final Button toDatePickButton;

  @NonNull
  public final TextView toTextView;

  /**
   * Bindable so that setting it can notify property listeners; null until setViewModel runs, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ConditionViewModel mViewModel;

  /**
   * Only stores the views the subclass resolves from the layout; _localFieldCount tells the parent
   * how many observable fields the subclass tracks.
   */
  protected FragmentRecordConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allPeriodOnRecordCondition, Button buttonAllOnRecordCondition,
      Button buttonDailyOnRecordCondition, Button buttonMonthlyOnRecordCondition,
      Button buttonWeeklyOnRecordCondition, Button fromDatePickButton, TextView fromTextView,
      Button groupSelectButton, ImageButton groupTrashButton,
      LinearLayout linearLayoutFragmentNameList, Button period24hourOnRecordCondition,
      Button periodCustomOnRecordCondition, Button periodOneMonthOnRecordCondition,
      Button periodOneYearOnRecordCondition,
      MaterialButtonToggleGroup periodTypeButtonToggleGroup, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, Button toDatePickButton, TextView toTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPeriodOnRecordCondition = allPeriodOnRecordCondition;
    this.buttonAllOnRecordCondition = buttonAllOnRecordCondition;
    this.buttonDailyOnRecordCondition = buttonDailyOnRecordCondition;
    this.buttonMonthlyOnRecordCondition = buttonMonthlyOnRecordCondition;
    this.buttonWeeklyOnRecordCondition = buttonWeeklyOnRecordCondition;
    this.fromDatePickButton = fromDatePickButton;
    this.fromTextView = fromTextView;
    this.groupSelectButton = groupSelectButton;
    this.groupTrashButton = groupTrashButton;
    this.linearLayoutFragmentNameList = linearLayoutFragmentNameList;
    this.period24hourOnRecordCondition = period24hourOnRecordCondition;
    this.periodCustomOnRecordCondition = periodCustomOnRecordCondition;
    this.periodOneMonthOnRecordCondition = periodOneMonthOnRecordCondition;
    this.periodOneYearOnRecordCondition = periodOneYearOnRecordCondition;
    this.periodTypeButtonToggleGroup = periodTypeButtonToggleGroup;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.toDatePickButton = toDatePickButton;
    this.toTextView = toTextView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConditionViewModel viewModel);

  @Nullable
  public ConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static FragmentRecordConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads inflate R.layout.fragment_record_condition through
   * inflateInternal and differ only in parent and attach arguments.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordConditionBinding>inflateInternal(inflater, R.layout.fragment_record_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentRecordConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordConditionBinding>inflateInternal(inflater, R.layout.fragment_record_condition, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_record_condition rather than inflating a new one.
   */
  public static FragmentRecordConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up for fragment_record_condition with the given component; the
    // default-component overload above delegates here.
    return (FragmentRecordConditionBinding)bind(component, view, R.layout.fragment_record_condition);
  }
}
