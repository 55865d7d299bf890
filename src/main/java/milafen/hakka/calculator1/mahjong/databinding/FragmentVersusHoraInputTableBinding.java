/*
 * Gives typed access to the views of the fragment_versus_hora_input_table layout. The static
 * inflate and bind methods create a binding for that layout, or attach one to an existing view,
 * through ViewDataBinding. The one public field hands callers the layout's RecyclerView. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentVersusHoraInputTableBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view carrying the hanFuSelectRV id; being final, it stays
   * that same RecyclerView for the binding's life.
   */
  @NonNull
  public final RecyclerView hanFuSelectRV;

  protected FragmentVersusHoraInputTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hanFuSelectRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hanFuSelectRV = hanFuSelectRV;
  }

  @NonNull
  public static FragmentVersusHoraInputTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusHoraInputTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVersusHoraInputTableBinding>inflateInternal(inflater, R.layout.fragment_versus_hora_input_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusHoraInputTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the returned root view gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusHoraInputTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVersusHoraInputTableBinding>inflateInternal(inflater, R.layout.fragment_versus_hora_input_table, null, false, component);
  }

  public static FragmentVersusHoraInputTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusHoraInputTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so this cast holds only for a
    // view inflated from this layout.
    return (FragmentVersusHoraInputTableBinding)bind(component, view, R.layout.fragment_versus_hora_input_table);
  }
}
