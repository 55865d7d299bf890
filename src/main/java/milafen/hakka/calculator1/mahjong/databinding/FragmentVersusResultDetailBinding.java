/*
 * Binds the fragment_versus_result_detail layout to eight typed view fields plus a bindable
 * VersusResultDetailViewModel. The fields include promoteViewParent, the purchase and watch-ad
 * buttons and a price TextView. The concrete subclass uses the model only to show or hide
 * promoteViewParent; the other fields are plain view references that the fragment wires up itself.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with this layout id, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel;

public abstract class FragmentVersusResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView RootLinearLayoutOnVersusResultDetail;

  @NonNull
  public final LinearLayout linearLayoutOnVersusResultDetail;

  @NonNull
  public final TextView priceTextViewOnFragmentVersusResultDetail;

  /**
   * Its visibility is set by the subclass from the view model, so a manual change can be
   * overwritten by the next rebind after setViewModel or invalidateAll.
   */
  @NonNull
  public final ConstraintLayout promoteViewParent;

  @NonNull
  public final Button purchaseButtonOnResultDetailButton;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button watchAdButtonOnResultDetailFragment;

  /**
   * Null until setViewModel is called; a null model hides promoteViewParent.
   */
  @Bindable
  protected VersusResultDetailViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because the model is read, not observed.
   */
  protected FragmentVersusResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView RootLinearLayoutOnVersusResultDetail,
      LinearLayout linearLayoutOnVersusResultDetail,
      TextView priceTextViewOnFragmentVersusResultDetail, ConstraintLayout promoteViewParent,
      Button purchaseButtonOnResultDetailButton, TextView textView7, TextView textView9,
      Button watchAdButtonOnResultDetailFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLinearLayoutOnVersusResultDetail = RootLinearLayoutOnVersusResultDetail;
    this.linearLayoutOnVersusResultDetail = linearLayoutOnVersusResultDetail;
    this.priceTextViewOnFragmentVersusResultDetail = priceTextViewOnFragmentVersusResultDetail;
    this.promoteViewParent = promoteViewParent;
    this.purchaseButtonOnResultDetailButton = purchaseButtonOnResultDetailButton;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.watchAdButtonOnResultDetailFragment = watchAdButtonOnResultDetailFragment;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VersusResultDetailViewModel viewModel);

  @Nullable
  public VersusResultDetailViewModel getViewModel() {
    // Returns the model that was last set, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentVersusResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVersusResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads that take a parent end here with this layout id.
    return ViewDataBinding.<FragmentVersusResultDetailBinding>inflateInternal(inflater, R.layout.fragment_versus_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVersusResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVersusResultDetailBinding>inflateInternal(inflater, R.layout.fragment_versus_result_detail, null, false, component);
  }

  public static FragmentVersusResultDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVersusResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (FragmentVersusResultDetailBinding)bind(component, view, R.layout.fragment_versus_result_detail);
  }
}
