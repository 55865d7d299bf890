/*
 * Hooks NameListActivity into Hilt. Both constructors register a context-available listener that
 * calls inject(). ComponentActivity fires such listeners inside onCreate before its own
 * super.onCreate, so injected fields are set by the time the subclass's super.onCreate call
 * returns. inject() gets the component from a lazily built ActivityComponentManager.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the {@code @AndroidEntryPoint} NameListActivity: injects it through
 * NameListActivity_GeneratedInjector once its context is available, and gives its ViewModels the Hilt factory.
 */
public abstract class Hilt_NameListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject() is protected and can be called again. Once this flag is true, later calls do nothing.
   */
  private boolean injected = false;

  Hilt_NameListActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_NameListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: each activity gets one manager, and no lock is
    // taken after it exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NameListActivity_GeneratedInjector) this.generatedComponent()).injectNameListActivity(UnsafeCasts.<NameListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels Hilt can provide are built from the activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
