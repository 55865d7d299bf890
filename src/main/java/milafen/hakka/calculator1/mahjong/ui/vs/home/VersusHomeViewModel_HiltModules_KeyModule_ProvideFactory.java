/*
 * Serves the view model's registration key as a provider. provide() checks that the module's value
 * is non-null, and create() hands back one shared instance.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersusHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersusHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create() first touches it, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final VersusHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
