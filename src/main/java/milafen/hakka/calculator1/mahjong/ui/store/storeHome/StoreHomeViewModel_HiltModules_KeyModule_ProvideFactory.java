/*
 * Supplies StoreHomeViewModel's key string through Dagger's Factory interface. It delegates to
 * KeyModule.provide and rejects null. create always returns one shared instance.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check makes a null module result fail at this call rather than later.
    return Preconditions.checkNotNullFromProvides(StoreHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is initialized lazily, when create first reads this holder.
   */
  private static final class InstanceHolder {
    private static final StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
