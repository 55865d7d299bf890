/*
 * Registers RecordDetailGameViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the view model into the HiltViewModelMap under that string key.
 * KeyModule adds the same string to the key set.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordDetailGameViewModel_HiltModules {
  private RecordDetailGameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel")
    public abstract ViewModel binds(RecordDetailGameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, or the key set and the map disagree.
      return "milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel";
    }
  }
}
