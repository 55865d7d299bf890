/*
 * Builds RecordHomeViewModel instances for Dagger from three repository providers. The constructor
 * or create stores the providers. Each get call asks every provider for a value, in the order
 * current-info, preference, game, and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package milafen.hakka.calculator1.mahjong.ui.record.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class RecordHomeViewModel_Factory implements Factory<RecordHomeViewModel> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  public RecordHomeViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public RecordHomeViewModel get() {
    // Calls get on each provider every time, so whether the repositories are shared or fresh
    // depends on how those providers are scoped, not on this factory.
    return newInstance(currentInfoRepositoryProvider.get(), preferenceRepositoryProvider.get(), gameRepositoryProvider.get());
  }

  public static RecordHomeViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    return new RecordHomeViewModel_Factory(currentInfoRepositoryProvider, preferenceRepositoryProvider, gameRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the three repositories can build
   * the view model without a factory instance.
   */
  public static RecordHomeViewModel newInstance(CurrentInfoRepository currentInfoRepository,
      PreferenceRepository preferenceRepository, GameRepository gameRepository) {
    return new RecordHomeViewModel(currentInfoRepository, preferenceRepository, gameRepository);
  }
}
