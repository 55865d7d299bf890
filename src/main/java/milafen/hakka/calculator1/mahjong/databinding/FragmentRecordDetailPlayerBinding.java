/*
 * Gives typed access to the views of the fragment_record_detail_player layout and holds the
 * RecordDetailPlayerViewModel it binds to. Every static inflate and bind method ends in the
 * ViewDataBinding helpers with that layout id. The overloads without a component pass
 * DataBindingUtil's default component. A subclass finds the six views in its own lookup, passes
 * them to the protected constructor, and implements setViewModel, which is where view updates
 * driven by mViewModel get scheduled.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentRecordDetailPlayerBinding extends ViewDataBinding {

  @NonNull
  public final AdView adViewOnDetailPlayer;

  @NonNull
  public final LinearLayout linearLayoutOfDetailPlayer;

  @NonNull
  public final TextView noDataTextOnRecordDetailPlayer;

  @NonNull
  public final ProgressBar progressCircularOnRecordDetailPlayer;

  @NonNull
  public final LinearLayout recordDetailPlayerHeaderLinearLayout;

  @NonNull
  public final RecyclerView recyclerViewOnRecordDetailPlayer;

  /**
   * Set only through the abstract setViewModel, and getViewModel returns it unchanged, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected RecordDetailPlayerViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view argument is stored once in a
   * final field, so every field refers to the same view for the life of the binding.
   */
  protected FragmentRecordDetailPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adViewOnDetailPlayer, LinearLayout linearLayoutOfDetailPlayer,
      TextView noDataTextOnRecordDetailPlayer, ProgressBar progressCircularOnRecordDetailPlayer,
      LinearLayout recordDetailPlayerHeaderLinearLayout,
      RecyclerView recyclerViewOnRecordDetailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewOnDetailPlayer = adViewOnDetailPlayer;
    this.linearLayoutOfDetailPlayer = linearLayoutOfDetailPlayer;
    this.noDataTextOnRecordDetailPlayer = noDataTextOnRecordDetailPlayer;
    this.progressCircularOnRecordDetailPlayer = progressCircularOnRecordDetailPlayer;
    this.recordDetailPlayerHeaderLinearLayout = recordDetailPlayerHeaderLinearLayout;
    this.recyclerViewOnRecordDetailPlayer = recyclerViewOnRecordDetailPlayer;
  }

  public abstract void setViewModel(@Nullable RecordDetailPlayerViewModel viewModel);

  @Nullable
  public RecordDetailPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root (which may be
   * null) only shapes the layout parameters.
   */
  @NonNull
  public static FragmentRecordDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordDetailPlayerBinding>inflateInternal(inflater, R.layout.fragment_record_detail_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordDetailPlayerBinding>inflateInternal(inflater, R.layout.fragment_record_detail_player, null, false, component);
  }

  @NonNull
  public static FragmentRecordDetailPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentRecordDetailPlayerBinding)bind(component, view, R.layout.fragment_record_detail_player);
  }
}
