/*
 * Declares how a SettingDetailFragment instance gets its dependencies injected.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail;

public interface SettingDetailFragment_GeneratedInjector {
  void injectSettingDetailFragment(SettingDetailFragment settingDetailFragment);
}
