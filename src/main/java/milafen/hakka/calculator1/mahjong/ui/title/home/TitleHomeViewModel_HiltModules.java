/*
 * Registers TitleHomeViewModel with Hilt's view-model lookup. BindsModule maps the class's fully
 * qualified name to the instance as a ViewModel. KeyModule adds the same name to the key set, with
 * both literals kept identical.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TitleHomeViewModel_HiltModules {
  /**
   * Private and empty; the class only groups the nested modules.
   */
  private TitleHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeViewModel")
    public abstract ViewModel binds(TitleHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeViewModel";
    }
  }
}
