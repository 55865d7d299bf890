/*
 * Declares how a SettingDetailActivity instance gets its dependencies injected.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail;

public interface SettingDetailActivity_GeneratedInjector {
  void injectSettingDetailActivity(SettingDetailActivity settingDetailActivity);
}
