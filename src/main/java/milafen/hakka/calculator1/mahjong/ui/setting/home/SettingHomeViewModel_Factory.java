/*
 * Builds a SettingHomeViewModel from three stored providers: CurrentInfoRepository,
 * PreferenceRepository and RuleHelper. get resolves all three on every call and passes them to
 * newInstance, which constructs a new view model each time. Whether the underlying objects are
 * shared between calls depends on the providers passed to the constructor or to create.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class SettingHomeViewModel_Factory implements Factory<SettingHomeViewModel> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  public SettingHomeViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    // The constructor keeps each provider unresolved; values are fetched only when get runs.
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
  }

  @Override
  public SettingHomeViewModel get() {
    // Resolution order matches the constructor: current info, then preference, then RuleHelper. A
    // provider that throws stops the later ones from being asked, and no view model is built.
    return newInstance(currentInfoRepositoryProvider.get(), preferenceRepositoryProvider.get(), ruleHelperProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same three providers.
   */
  public static SettingHomeViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    return new SettingHomeViewModel_Factory(currentInfoRepositoryProvider, preferenceRepositoryProvider, ruleHelperProvider);
  }

  /**
   * Takes already-built dependencies, for callers that do not go through the providers.
   */
  public static SettingHomeViewModel newInstance(CurrentInfoRepository currentInfoRepository,
      PreferenceRepository preferenceRepository, RuleHelper ruleHelper) {
    return new SettingHomeViewModel(currentInfoRepository, preferenceRepository, ruleHelper);
  }
}
