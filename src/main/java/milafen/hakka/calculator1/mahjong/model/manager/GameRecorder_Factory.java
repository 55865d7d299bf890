/*
 * Builds a GameRecorder from a CurrentInfoRepository, ParticipantManager, GameRepository and
 * PlayerRepository, each obtained from a Provider. The providers are stored at construction and
 * called only inside get(), which fetches all four on every call and forwards them to newInstance.
 * That static method is where the GameRecorder constructor is called, so callers that already hold
 * the objects can use it directly.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class GameRecorder_Factory implements Factory<GameRecorder> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GameRecorder_Factory(Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.participantManagerProvider = participantManagerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GameRecorder get() {
    // Retrieval order is current info, participant manager, games, then players. This follows
    // GameRecorder's own constructor and differs from the player-before-game order that
    // GameManager_Factory uses.
    return newInstance(currentInfoRepositoryProvider.get(), participantManagerProvider.get(), gameRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  public static GameRecorder_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GameRecorder_Factory(currentInfoRepositoryProvider, participantManagerProvider, gameRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Parameters must stay in GameRecorder constructor order.
   */
  public static GameRecorder newInstance(CurrentInfoRepository currentInfoRepository,
      ParticipantManager participantManager, GameRepository gameRepository,
      PlayerRepository playerRepository) {
    return new GameRecorder(currentInfoRepository, participantManager, gameRepository, playerRepository);
  }
}
