/*
 * Registers VersusResultTableViewModel with Hilt's view model lookup. BindsModule places the view
 * model into a string-keyed ViewModel map, and KeyModule adds the same string to a key set.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultTable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersusResultTableViewModel_HiltModules {
  private VersusResultTableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string returned by KeyModule.provide, because Hilt matches the
     * map entry and the key set entry by this name.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel")
    public abstract ViewModel binds(VersusResultTableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel";
    }
  }
}
