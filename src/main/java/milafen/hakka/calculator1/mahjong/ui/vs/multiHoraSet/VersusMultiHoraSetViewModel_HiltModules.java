/*
 * Registers VersusMultiHoraSetViewModel with Hilt's view-model lookup: one module binds the
 * instance into a map keyed by its class name, and the other adds that same name to the key set.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersusMultiHoraSetViewModel_HiltModules {
  private VersusMultiHoraSetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule.provide must match exactly, or the
     * map entry and the key set disagree.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetViewModel")
    public abstract ViewModel binds(VersusMultiHoraSetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetViewModel";
    }
  }
}
