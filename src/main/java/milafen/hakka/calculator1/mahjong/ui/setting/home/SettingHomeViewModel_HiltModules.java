/*
 * Registers SettingHomeViewModel with Hilt's view-model lookup. BindsModule maps the class's fully
 * qualified name to the instance as a ViewModel. KeyModule contributes the same name to the key
 * set, and the two literals are kept identical.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingHomeViewModel_HiltModules {
  /**
   * Private and empty; the outer class only holds the nested modules.
   */
  private SettingHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.setting.home.SettingHomeViewModel")
    public abstract ViewModel binds(SettingHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.setting.home.SettingHomeViewModel";
    }
  }
}
