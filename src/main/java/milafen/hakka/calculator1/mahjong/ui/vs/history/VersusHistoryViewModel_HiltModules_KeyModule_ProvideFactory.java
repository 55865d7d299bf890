/*
 * Serves the view model's registration key as a provider. provide() checks that the module's value
 * is non-null, and create() hands back one shared instance.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersusHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersusHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create() first touches it, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final VersusHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
