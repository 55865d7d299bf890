/*
 * Provides GroupListViewModel's key string as a Dagger Factory, sharing one stateless instance and
 * checking the value for null.
 */
package milafen.hakka.calculator1.mahjong.ui.name.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(GroupListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first reads it, and class initialization runs
   * that construction once.
   */
  private static final class InstanceHolder {
    private static final GroupListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
