/*
 * Supplies SettingHomeViewModel's key string through Dagger's Factory interface. It delegates to
 * KeyModule.provide and checks that the result is not null. create returns the same singleton
 * instance on every call.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method stops here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SettingHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the singleton so that it is built lazily on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SettingHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
