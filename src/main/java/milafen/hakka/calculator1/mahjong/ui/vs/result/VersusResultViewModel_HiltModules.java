/*
 * Registers VersusResultViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule maps that name to the injected instance, and KeyModule adds the same name to
 * the key set. Lookup succeeds only when both strings match.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersusResultViewModel_HiltModules {
  private VersusResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultViewModel")
    public abstract ViewModel binds(VersusResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character.
      return "milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultViewModel";
    }
  }
}
