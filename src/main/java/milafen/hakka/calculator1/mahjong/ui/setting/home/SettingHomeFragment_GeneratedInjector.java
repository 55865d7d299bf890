/*
 * Declares the single method through which a SettingHomeFragment instance receives its injected
 * members.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home;

public interface SettingHomeFragment_GeneratedInjector {
  void injectSettingHomeFragment(SettingHomeFragment settingHomeFragment);
}
