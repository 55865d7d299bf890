/*
 * Registers RecordDetailPlayerViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule maps that string to the view model in the HiltViewModelMap. KeyModule
 * adds the same string to the key set.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordDetailPlayerViewModel_HiltModules {
  private RecordDetailPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerViewModel")
    public abstract ViewModel binds(RecordDetailPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds above character for character, or the key set names an
      // entry the map lacks.
      return "milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerViewModel";
    }
  }
}
