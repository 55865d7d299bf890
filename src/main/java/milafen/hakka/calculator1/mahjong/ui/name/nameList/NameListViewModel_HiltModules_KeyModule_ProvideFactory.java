/*
 * Exposes KeyModule's class-name key as a Dagger Factory. get() and the static provide() both
 * return that key after a non-null check. create() hands out one shared instance, because the
 * factory holds no state.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NameListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NameListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the singleton until create() first touches it, and it relies
   * on class initialization running only once.
   */
  private static final class InstanceHolder {
    private static final NameListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
