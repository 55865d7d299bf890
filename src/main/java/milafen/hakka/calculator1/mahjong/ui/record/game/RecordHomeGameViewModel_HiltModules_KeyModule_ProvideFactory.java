/*
 * Exposes KeyModule's key string as a Dagger Factory. create returns one shared instance, built
 * when the JVM first initializes the nested holder class. provide rejects a null key through
 * checkNotNullFromProvides.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordHomeGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordHomeGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordHomeGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecordHomeGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordHomeGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
