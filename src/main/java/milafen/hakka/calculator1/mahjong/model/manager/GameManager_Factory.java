/*
 * Builds a GameManager from nine dependencies: repositories for current info, players and games, a
 * PreferenceRepository, the ParticipantManager, GameRecorder, ScoreCalcHelper and RuleHelper
 * helpers, and a SoundEffectManager. Each comes from its own Provider. Several of those helpers
 * have their own factories in this package that also take CurrentInfoRepository, so whether
 * GameManager and its helpers see the same repository object depends on how the providers are
 * bound, not on this class. get() resolves all nine providers on every call and passes them to
 * newInstance, which calls the constructor.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.SoundEffectManager;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class GameManager_Factory implements Factory<GameManager> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<GameRecorder> gameRecorderProvider;

  private final Provider<ScoreCalcHelper> scoreCalcHelperProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<SoundEffectManager> soundEffectManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() runs.
   */
  public GameManager_Factory(Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<GameRecorder> gameRecorderProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider, Provider<RuleHelper> ruleHelperProvider,
      Provider<SoundEffectManager> soundEffectManagerProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.participantManagerProvider = participantManagerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.gameRecorderProvider = gameRecorderProvider;
    this.scoreCalcHelperProvider = scoreCalcHelperProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.soundEffectManagerProvider = soundEffectManagerProvider;
  }

  @Override
  public GameManager get() {
    // The nine providers are read left to right in the same order as newInstance's parameters.
    // Each call makes a new GameManager, and a provider that throws ends the call before the
    // constructor runs.
    return newInstance(currentInfoRepositoryProvider.get(), participantManagerProvider.get(), playerRepositoryProvider.get(), gameRepositoryProvider.get(), preferenceRepositoryProvider.get(), gameRecorderProvider.get(), scoreCalcHelperProvider.get(), ruleHelperProvider.get(), soundEffectManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static GameManager_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<GameRecorder> gameRecorderProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider, Provider<RuleHelper> ruleHelperProvider,
      Provider<SoundEffectManager> soundEffectManagerProvider) {
    return new GameManager_Factory(currentInfoRepositoryProvider, participantManagerProvider, playerRepositoryProvider, gameRepositoryProvider, preferenceRepositoryProvider, gameRecorderProvider, scoreCalcHelperProvider, ruleHelperProvider, soundEffectManagerProvider);
  }

  /**
   * Works without any providers when the caller already holds all nine objects. The argument order
   * must match the GameManager constructor exactly.
   */
  public static GameManager newInstance(CurrentInfoRepository currentInfoRepository,
      ParticipantManager participantManager, PlayerRepository playerRepository,
      GameRepository gameRepository, PreferenceRepository preferenceRepository,
      GameRecorder gameRecorder, ScoreCalcHelper scoreCalcHelper, RuleHelper ruleHelper,
      SoundEffectManager soundEffectManager) {
    return new GameManager(currentInfoRepository, participantManager, playerRepository, gameRepository, preferenceRepository, gameRecorder, scoreCalcHelper, ruleHelper, soundEffectManager);
  }
}
