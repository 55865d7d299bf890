/*
 * Provides SettingDetailViewModel's key string as a Dagger Factory, forwarding to
 * KeyModule.provide and handing out one shared instance from create.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(SettingDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first use of create, giving a lazy single instance.
   */
  private static final class InstanceHolder {
    private static final SettingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
