/*
 * Connects GroupListViewModel to Hilt's view-model lookup. BindsModule maps the string key to the
 * injected view model, and KeyModule adds the identical key to the key set that lists Hilt-managed
 * view models.
 */
package milafen.hakka.calculator1.mahjong.ui.name.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupListViewModel_HiltModules {
  private GroupListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.name.group.GroupListViewModel")
    public abstract ViewModel binds(GroupListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this string identical to the @StringKey in BindsModule, since the map entry and the
      // key-set entry are paired only by this text.
      return "milafen.hakka.calculator1.mahjong.ui.name.group.GroupListViewModel";
    }
  }
}
