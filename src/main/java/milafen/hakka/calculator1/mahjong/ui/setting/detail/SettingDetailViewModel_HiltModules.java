/*
 * Makes SettingDetailViewModel findable by Hilt. BindsModule places it in the view model map under
 * its fully qualified class name, and KeyModule adds that name to the key set.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingDetailViewModel_HiltModules {
  private SettingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel")
    public abstract ViewModel binds(SettingDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the StringKey in BindsModule; the two must stay identical for the
     * map entry and the key to pair up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel";
    }
  }
}
