/*
 * Provides KeyModule's class-name key through a Dagger Factory. get() and the static provide()
 * return the key after a non-null check. create() returns one shared instance, since the factory
 * is stateless.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConditionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the singleton until create() is first called, and relies on class
   * initialization running once.
   */
  private static final class InstanceHolder {
    private static final ConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
