/*
 * Builds AdHelperViewModel objects for Dagger. The constructor keeps two providers, get() asks
 * each one for a repository and passes both to newInstance, and newInstance calls the view model
 * constructor. The static create method wraps a pair of providers in a new factory.
 */
package milafen.hakka.calculator1.mahjong.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class AdHelperViewModel_Factory implements Factory<AdHelperViewModel> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AdHelperViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public AdHelperViewModel get() {
    // Both providers are read again on every call, so whether repositories are shared depends on
    // how those providers are bound.
    return newInstance(currentInfoRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static AdHelperViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AdHelperViewModel_Factory(currentInfoRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * Also usable without providers when both repositories are already in hand.
   */
  public static AdHelperViewModel newInstance(CurrentInfoRepository currentInfoRepository,
      PreferenceRepository preferenceRepository) {
    return new AdHelperViewModel(currentInfoRepository, preferenceRepository);
  }
}
