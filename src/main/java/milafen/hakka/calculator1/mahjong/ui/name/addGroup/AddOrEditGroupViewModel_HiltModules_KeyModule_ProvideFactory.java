/*
 * Serves AddOrEditGroupViewModel's key string as a Dagger Factory from one shared stateless
 * instance, checking that the key is not null.
 */
package milafen.hakka.calculator1.mahjong.ui.name.addGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOrEditGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would raise NullPointerException here instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(AddOrEditGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create call and only once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AddOrEditGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
