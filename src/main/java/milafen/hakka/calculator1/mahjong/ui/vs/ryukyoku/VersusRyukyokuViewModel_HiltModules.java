/*
 * Registers VersusRyukyokuViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed ViewModel map, and KeyModule adds the same string to a key set.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersusRyukyokuViewModel_HiltModules {
  private VersusRyukyokuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to the string returned by KeyModule.provide, since Hilt
     * pairs the map entry with the key set entry by this name.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel")
    public abstract ViewModel binds(VersusRyukyokuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel";
    }
  }
}
