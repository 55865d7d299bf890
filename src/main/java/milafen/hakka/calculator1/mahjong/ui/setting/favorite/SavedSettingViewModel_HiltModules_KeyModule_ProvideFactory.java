/*
 * Supplies SavedSettingViewModel's key string through Dagger's Factory interface. It delegates to
 * KeyModule.provide and rejects a null result. create always hands back one shared instance.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method fails here, before the string reaches the key set.
    return Preconditions.checkNotNullFromProvides(SavedSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created only when create first touches this holder, which relies on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final SavedSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
