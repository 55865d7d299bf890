/*
 * Builds a GameResultCalculator from a ParticipantManager, RuleHelper, CurrentInfoRepository and
 * GameRepository, each supplied by a Provider. get() resolves all four on each call and passes
 * them to newInstance, so the calculator is new on every call while its dependencies are whatever
 * the providers return. create() and the constructor are two ways to build the factory from the
 * same four providers.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class GameResultCalculator_Factory implements Factory<GameResultCalculator> {
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  public GameResultCalculator_Factory(Provider<ParticipantManager> participantManagerProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameResultCalculator get() {
    // Here the two helpers come first and the repositories last. This matches
    // GameResultCalculator's constructor rather than the repository-first order of
    // GameRecorder_Factory.
    return newInstance(participantManagerProvider.get(), ruleHelperProvider.get(), currentInfoRepositoryProvider.get(), gameRepositoryProvider.get());
  }

  public static GameResultCalculator_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    return new GameResultCalculator_Factory(participantManagerProvider, ruleHelperProvider, currentInfoRepositoryProvider, gameRepositoryProvider);
  }

  /**
   * Needs no providers: the four arguments go straight to the constructor in the same order.
   */
  public static GameResultCalculator newInstance(ParticipantManager participantManager,
      RuleHelper ruleHelper, CurrentInfoRepository currentInfoRepository,
      GameRepository gameRepository) {
    return new GameResultCalculator(participantManager, ruleHelper, currentInfoRepository, gameRepository);
  }
}
