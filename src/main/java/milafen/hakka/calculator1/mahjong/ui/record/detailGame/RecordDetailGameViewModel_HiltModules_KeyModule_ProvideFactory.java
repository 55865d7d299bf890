/*
 * Exposes KeyModule's key string as a Dagger Factory. create always returns one shared instance,
 * kept in a nested holder class that the JVM initializes on first use. provide passes
 * KeyModule.provide's result through checkNotNullFromProvides, which rejects null.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordDetailGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordDetailGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordDetailGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecordDetailGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordDetailGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
