/*
 * Hooks RecordHomePlayerViewModel into Hilt's view model lookup. BindsModule binds the view model
 * into a map under its fully qualified class name, and KeyModule contributes that name to the key
 * set.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordHomePlayerViewModel_HiltModules {
  private RecordHomePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerViewModel")
    public abstract ViewModel binds(RecordHomePlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Has to match the StringKey string in BindsModule character for character, since both name
     * the same entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerViewModel";
    }
  }
}
