/*
 * Builds SettingDetailViewModel instances for Dagger from providers of a preference repository, a
 * rule helper and a current-info repository. The constructor or create stores the three providers.
 * Every get call draws one value from each, in that order, and passes them to newInstance, which
 * calls the view model constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class SettingDetailViewModel_Factory implements Factory<SettingDetailViewModel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public SettingDetailViewModel_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public SettingDetailViewModel get() {
    // Each call asks every provider again, so repeated calls share repository objects only if
    // those providers are scoped to do so.
    return newInstance(preferenceRepositoryProvider.get(), ruleHelperProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static SettingDetailViewModel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new SettingDetailViewModel_Factory(preferenceRepositoryProvider, ruleHelperProvider, currentInfoRepositoryProvider);
  }

  /**
   * Argument order here is preference, rule helper, current info, which differs from
   * RecordHomeViewModel_Factory; keep it matched to the view model constructor.
   */
  public static SettingDetailViewModel newInstance(PreferenceRepository preferenceRepository,
      RuleHelper ruleHelper, CurrentInfoRepository currentInfoRepository) {
    return new SettingDetailViewModel(preferenceRepository, ruleHelper, currentInfoRepository);
  }
}
