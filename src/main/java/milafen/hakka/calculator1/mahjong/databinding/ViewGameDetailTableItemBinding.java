/*
 * Declares the typed binding for the view_game_detail_table_item layout: two public TextView
 * handles and a nullable GameResultDetailTableData variable exposed through getDat. Callers get an
 * instance from inflate, which builds the layout, or from bind, which wraps a view already built
 * from it. The concrete subclass implements setDat and writes the text views from the data.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData;

public abstract class ViewGameDetailTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleTextViewOnViewGameDetailTableItem;

  /**
   * Backing value for getDat; only the subclass's setDat assigns it, and it may be null.
   */
  @Bindable
  protected GameResultDetailTableData mDat;

  protected ViewGameDetailTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView8, TextView titleTextViewOnViewGameDetailTableItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView8 = textView8;
    this.titleTextViewOnViewGameDetailTableItem = titleTextViewOnViewGameDetailTableItem;
  }

  /**
   * Implemented by the subclass, which also schedules the views to refresh; assigning mDat
   * directly would skip that refresh.
   */
  public abstract void setDat(@Nullable GameResultDetailTableData dat);

  @Nullable
  public GameResultDetailTableData getDat() {
    return mDat;
  }

  @NonNull
  public static ViewGameDetailTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameDetailTableItemBinding>inflateInternal(inflater, R.layout.view_game_detail_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameDetailTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGameDetailTableItemBinding>inflateInternal(inflater, R.layout.view_game_detail_table_item, null, false, component);
  }

  public static ViewGameDetailTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameDetailTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_game_detail_table_item; the cast relies on that
    // layout mapping to this binding class.
    return (ViewGameDetailTableItemBinding)bind(component, view, R.layout.view_game_detail_table_item);
  }
}
