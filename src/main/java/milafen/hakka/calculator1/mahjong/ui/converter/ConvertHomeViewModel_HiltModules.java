/*
 * Registers ConvertHomeViewModel with Hilt through two Dagger modules. BindsModule adds the
 * ViewModel to a string-keyed map, and KeyModule adds the same key string to a key set.
 */
package milafen.hakka.calculator1.mahjong.ui.converter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConvertHomeViewModel_HiltModules {
  private ConvertHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, because both use the fully
     * qualified class name to pair the key-set entry with this binding.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel")
    public abstract ViewModel binds(ConvertHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel";
    }
  }
}
