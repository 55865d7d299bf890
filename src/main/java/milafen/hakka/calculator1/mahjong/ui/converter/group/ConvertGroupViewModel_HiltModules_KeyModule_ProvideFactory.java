/*
 * Wraps KeyModule.provide as a Dagger Factory of String, handing out one stateless shared instance
 * and rejecting a null key.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvertGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConvertGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ConvertGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first reads INSTANCE, so the JVM builds the singleton lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final ConvertGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConvertGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
