/*
 * Registers SetNameListViewModel with Hilt's view model lookup. BindsModule maps the instance
 * under its class-name key. KeyModule contributes the same key to a set. Renaming the class
 * requires both strings to change together.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetNameListViewModel_HiltModules {
  /**
   * Serves only as a container for the nested modules and is never instantiated.
   */
  private SetNameListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding only exposes the Dagger-built view model as a ViewModel in the map keyed below.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListViewModel")
    public abstract ViewModel binds(SetNameListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule so the set entry and the map entry agree.
      return "milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListViewModel";
    }
  }
}
