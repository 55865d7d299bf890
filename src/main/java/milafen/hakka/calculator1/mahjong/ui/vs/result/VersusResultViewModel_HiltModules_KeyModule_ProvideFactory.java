/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String that yields
 * VersusResultViewModel's key and rejects a null result.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single instance, created lazily by the holder class.
   */
  public static VersusResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets callers get the key without a factory object.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersusResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersusResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
