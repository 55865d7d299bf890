/*
 * Supplies KeyModule's ViewModel key string as a Dagger Factory, sharing one stateless instance
 * that is held in a lazily loaded nested class.
 */
package milafen.hakka.calculator1.mahjong.ui.converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvertHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConvertHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, although that method returns a constant.
    return Preconditions.checkNotNullFromProvides(ConvertHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConvertHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConvertHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
