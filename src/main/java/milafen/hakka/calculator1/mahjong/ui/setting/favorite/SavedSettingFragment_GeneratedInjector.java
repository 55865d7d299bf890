/*
 * Declares the single method through which a SavedSettingFragment instance receives its injected
 * members.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite;

public interface SavedSettingFragment_GeneratedInjector {
  void injectSavedSettingFragment(SavedSettingFragment savedSettingFragment);
}
