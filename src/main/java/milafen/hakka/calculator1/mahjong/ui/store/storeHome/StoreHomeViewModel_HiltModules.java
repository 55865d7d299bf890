/*
 * Registers StoreHomeViewModel with Hilt's view-model lookup. BindsModule contributes the instance
 * to a ViewModel map under the class's fully qualified name. KeyModule adds that identical name to
 * the key set, so both sides refer to one entry.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreHomeViewModel_HiltModules {
  /**
   * Private and empty; the class exists only to group the nested modules.
   */
  private StoreHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel")
    public abstract ViewModel binds(StoreHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel";
    }
  }
}
