/*
 * Gives typed access to the views of the fragment_record_home_game layout: a no-data TextView, a
 * ProgressBar and a RecyclerView. The layout declares no view model, so there is no getter or
 * setter. The static inflate and bind overloads resolve to ViewDataBinding's helpers with this
 * layout id, and those without a component use DataBindingUtil's default one.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

@SuppressWarnings("unchecked")
public abstract class FragmentRecordHomeGameBinding extends ViewDataBinding {

  @NonNull
  public final TextView noDataTextOnRecordHomeGame;

  @NonNull
  public final ProgressBar progressBarOnRecordHomeGame;

  @NonNull
  public final RecyclerView rvOnRecordHomeGameFragment;

  /**
   * The views come in field order from a subclass that has already found them in the inflated
   * tree. They are stored once and never reassigned.
   */
  protected FragmentRecordHomeGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataTextOnRecordHomeGame,
      ProgressBar progressBarOnRecordHomeGame, RecyclerView rvOnRecordHomeGameFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTextOnRecordHomeGame = noDataTextOnRecordHomeGame;
    this.progressBarOnRecordHomeGame = progressBarOnRecordHomeGame;
    this.rvOnRecordHomeGameFragment = rvOnRecordHomeGameFragment;
  }

  /**
   * attachToRoot true adds the result to root. With false, root (which may be null) is only
   * borrowed for layout parameters.
   */
  @NonNull
  public static FragmentRecordHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordHomeGameBinding>inflateInternal(inflater, R.layout.fragment_record_home_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordHomeGameBinding>inflateInternal(inflater, R.layout.fragment_record_home_game, null, false, component);
  }

  @NonNull
  public static FragmentRecordHomeGameBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper returns the general type, so the result is cast to this layout's
    // binding.
    return (FragmentRecordHomeGameBinding)bind(component, view, R.layout.fragment_record_home_game);
  }
}
