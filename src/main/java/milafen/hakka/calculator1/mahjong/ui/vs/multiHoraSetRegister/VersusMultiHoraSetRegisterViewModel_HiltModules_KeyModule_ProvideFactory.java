/*
 * Exposes KeyModule.provide as a Dagger Factory of String. It yields the view model's class-name
 * key and fails if that value were null.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusMultiHoraSetRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, which works because the factory holds no state.
   */
  public static VersusMultiHoraSetRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersusMultiHoraSetRegisterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, following JVM class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final VersusMultiHoraSetRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusMultiHoraSetRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
