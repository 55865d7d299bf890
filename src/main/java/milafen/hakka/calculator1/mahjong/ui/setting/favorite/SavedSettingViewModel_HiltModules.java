/*
 * Registers SavedSettingViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the instance into a ViewModel map keyed by the class's fully qualified name, and KeyModule adds
 * that same name to the key set. The two string literals are identical, so the map entry and the
 * key set refer to the same view model.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedSettingViewModel_HiltModules {
  /**
   * Private and empty; the class only groups the two nested modules.
   */
  private SavedSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.setting.favorite.SavedSettingViewModel")
    public abstract ViewModel binds(SavedSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.setting.favorite.SavedSettingViewModel";
    }
  }
}
