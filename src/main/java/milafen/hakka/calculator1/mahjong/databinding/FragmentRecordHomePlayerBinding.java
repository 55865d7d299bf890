/*
 * Gives typed access to the views of the fragment_record_home_player layout (a no-data TextView, a
 * ProgressBar and a RecyclerView) and holds the RecordHomePlayerViewModel for that layout. A
 * subclass finds the views, passes them to the protected constructor and implements setViewModel.
 * getViewModel just returns the stored value. The static inflate and bind overloads all reach
 * ViewDataBinding's helpers with this layout id, and those without a component pass
 * DataBindingUtil's default component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentRecordHomePlayerBinding extends ViewDataBinding {

  @NonNull
  public final TextView noDataTextOnRecordHomePlayer;

  @NonNull
  public final ProgressBar progressBarOnRecordHomePlayerFragment;

  @NonNull
  public final RecyclerView rvOnRecordHomePlayerFragment;

  /**
   * Null until a view model is set through the subclass's setViewModel.
   */
  @Bindable
  protected RecordHomePlayerViewModel mViewModel;

  /**
   * The three views are stored once in the order given and never reassigned.
   */
  protected FragmentRecordHomePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataTextOnRecordHomePlayer,
      ProgressBar progressBarOnRecordHomePlayerFragment,
      RecyclerView rvOnRecordHomePlayerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTextOnRecordHomePlayer = noDataTextOnRecordHomePlayer;
    this.progressBarOnRecordHomePlayerFragment = progressBarOnRecordHomePlayerFragment;
    this.rvOnRecordHomePlayerFragment = rvOnRecordHomePlayerFragment;
  }

  public abstract void setViewModel(@Nullable RecordHomePlayerViewModel viewModel);

  @Nullable
  public RecordHomePlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordHomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root (which may be null) is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordHomePlayerBinding>inflateInternal(inflater, R.layout.fragment_record_home_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordHomePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordHomePlayerBinding>inflateInternal(inflater, R.layout.fragment_record_home_player, null, false, component);
  }

  @NonNull
  public static FragmentRecordHomePlayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns the general ViewDataBinding type, so the result is cast to this layout's
    // binding.
    return (FragmentRecordHomePlayerBinding)bind(component, view, R.layout.fragment_record_home_player);
  }
}
