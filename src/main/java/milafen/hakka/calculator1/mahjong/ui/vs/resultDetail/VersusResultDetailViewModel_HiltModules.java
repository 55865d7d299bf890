/*
 * Registers VersusResultDetailViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule maps that name to the injected instance, and KeyModule adds the same
 * name to the key set. The view model is found only when both strings agree.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersusResultDetailViewModel_HiltModules {
  private VersusResultDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel")
    public abstract ViewModel binds(VersusResultDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel";
    }
  }
}
