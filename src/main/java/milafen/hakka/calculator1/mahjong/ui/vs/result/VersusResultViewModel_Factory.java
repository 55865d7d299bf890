/*
 * Creates VersusResultViewModel for Dagger from four dependencies: GameRepository,
 * CurrentInfoRepository, ParticipantManager and GameRecorder. Each field holds a provider, and get
 * asks every provider once per call. The results are passed to newInstance in the constructor's
 * parameter order. create wraps the supplied providers in a new factory, while newInstance builds
 * the view model directly from ready objects.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder;
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class VersusResultViewModel_Factory implements Factory<VersusResultViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<GameRecorder> gameRecorderProvider;

  public VersusResultViewModel_Factory(Provider<GameRepository> gameRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameRecorder> gameRecorderProvider) {
    // Providers are stored here but not called, so no dependency is created until get runs.
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.participantManagerProvider = participantManagerProvider;
    this.gameRecorderProvider = gameRecorderProvider;
  }

  @Override
  public VersusResultViewModel get() {
    // Every call asks all four providers again, so repeated get calls return distinct view models.
    // Whether those view models share dependencies depends on each provider's scoping.
    return newInstance(gameRepositoryProvider.get(), currentInfoRepositoryProvider.get(), participantManagerProvider.get(), gameRecorderProvider.get());
  }

  public static VersusResultViewModel_Factory create(
      Provider<GameRepository> gameRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameRecorder> gameRecorderProvider) {
    return new VersusResultViewModel_Factory(gameRepositoryProvider, currentInfoRepositoryProvider, participantManagerProvider, gameRecorderProvider);
  }

  /**
   * The parameter order mirrors the VersusResultViewModel constructor.
   */
  public static VersusResultViewModel newInstance(GameRepository gameRepository,
      CurrentInfoRepository currentInfoRepository, ParticipantManager participantManager,
      GameRecorder gameRecorder) {
    return new VersusResultViewModel(gameRepository, currentInfoRepository, participantManager, gameRecorder);
  }
}
