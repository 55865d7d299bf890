/*
 * Registers TitleMenuViewModel with Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds the same name to a key set.
 */
package milafen.hakka.calculator1.mahjong.ui.title.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TitleMenuViewModel_HiltModules {
  private TitleMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel")
    public abstract ViewModel binds(TitleMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel";
    }
  }
}
