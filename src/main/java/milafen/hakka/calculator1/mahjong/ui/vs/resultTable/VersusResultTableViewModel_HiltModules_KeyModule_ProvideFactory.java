/*
 * Supplies the VersusResultTableViewModel key string to Dagger by delegating to KeyModule.provide
 * and rejecting a null result.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusResultTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersusResultTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance, which is created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; KeyModule.provide
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(VersusResultTableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersusResultTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusResultTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
