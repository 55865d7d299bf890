/*
 * Registers AdHelperViewModel with Hilt's view model lookup. BindsModule places the view model
 * into the HiltViewModelMap under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package milafen.hakka.calculator1.mahjong.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdHelperViewModel_HiltModules {
  private AdHelperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string is identical to the value KeyModule.provide returns, so the map entry and
     * the key set agree.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.util.AdHelperViewModel")
    public abstract ViewModel binds(AdHelperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.util.AdHelperViewModel";
    }
  }
}
