/*
 * Exposes the AdHelperViewModel key string from KeyModule as a Factory, sharing one lazily created
 * instance that InstanceHolder holds.
 */
package milafen.hakka.calculator1.mahjong.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdHelperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdHelperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null, so callers get a non-null key.
    return Preconditions.checkNotNullFromProvides(AdHelperViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdHelperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdHelperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
