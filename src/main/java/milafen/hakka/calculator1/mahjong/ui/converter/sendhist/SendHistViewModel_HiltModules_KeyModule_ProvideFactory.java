/*
 * Exposes SendHistViewModel's key string as a Dagger Factory through a single shared instance,
 * with a null check on the value.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.sendhist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendHistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendHistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null instead of the constant.
    return Preconditions.checkNotNullFromProvides(SendHistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays creating INSTANCE until create first touches it; class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SendHistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendHistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
