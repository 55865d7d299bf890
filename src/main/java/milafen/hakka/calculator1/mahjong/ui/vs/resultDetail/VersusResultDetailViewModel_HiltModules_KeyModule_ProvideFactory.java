/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String that returns
 * VersusResultDetailViewModel's key and rejects a null result.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusResultDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersusResultDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersusResultDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance once, on first access to InstanceHolder.
     */
    private static final VersusResultDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusResultDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
