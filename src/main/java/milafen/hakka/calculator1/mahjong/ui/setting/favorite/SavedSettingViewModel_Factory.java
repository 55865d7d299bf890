/*
 * Builds a SavedSettingViewModel from two providers, one for a PreferenceRepository and one for a
 * CurrentInfoRepository, which are stored when the factory is constructed. Each call to get asks
 * both providers for an instance and passes them to newInstance, so every call returns a new view
 * model.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class SavedSettingViewModel_Factory implements Factory<SavedSettingViewModel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public SavedSettingViewModel_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    // Only stores the providers and does not call them, so nothing is resolved until get runs.
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public SavedSettingViewModel get() {
    // Java evaluates arguments left to right, so the preference repository is resolved before the
    // current-info repository. If the first provider throws, the second is never asked.
    return newInstance(preferenceRepositoryProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static SavedSettingViewModel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new SavedSettingViewModel_Factory(preferenceRepositoryProvider, currentInfoRepositoryProvider);
  }

  /**
   * Builds the view model straight from repositories the caller already holds, bypassing the
   * providers.
   */
  public static SavedSettingViewModel newInstance(PreferenceRepository preferenceRepository,
      CurrentInfoRepository currentInfoRepository) {
    return new SavedSettingViewModel(preferenceRepository, currentInfoRepository);
  }
}
