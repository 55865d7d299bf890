/*
 * Builds VersusHistoryViewModel instances for dependency injection from three providers, one per
 * constructor argument. The providers are stored when the factory is built and are resolved only
 * inside get(), so each get() call asks every provider again and constructs a fresh view model.
 * Whether the repositories and recorder are shared between view models depends on how those
 * providers are scoped, not on this class.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class VersusHistoryViewModel_Factory implements Factory<VersusHistoryViewModel> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<GameRecorder> gameRecorderProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  public VersusHistoryViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameRecorder> gameRecorderProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.gameRecorderProvider = gameRecorderProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public VersusHistoryViewModel get() {
    // Resolves the providers in constructor order (current info, recorder, game repository) and
    // passes them to newInstance, so construction has a single path.
    return newInstance(currentInfoRepositoryProvider.get(), gameRecorderProvider.get(), gameRepositoryProvider.get());
  }

  /**
   * Static entry that wraps the providers without calling any of them.
   */
  public static VersusHistoryViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameRecorder> gameRecorderProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    return new VersusHistoryViewModel_Factory(currentInfoRepositoryProvider, gameRecorderProvider, gameRepositoryProvider);
  }

  public static VersusHistoryViewModel newInstance(CurrentInfoRepository currentInfoRepository,
      GameRecorder gameRecorder, GameRepository gameRepository) {
    return new VersusHistoryViewModel(currentInfoRepository, gameRecorder, gameRepository);
  }
}
