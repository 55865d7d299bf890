/*
 * Builds VersusMultiHoraSetViewModel instances for dependency injection from five providers, one
 * per constructor argument. Providers are only stored at construction and are resolved inside
 * get(), so each get() call asks every provider again and returns a new view model.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameManager;
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class VersusMultiHoraSetViewModel_Factory implements Factory<VersusMultiHoraSetViewModel> {
  /**
   * Fields hold providers rather than resolved objects, which leaves the lifetime of each
   * dependency to the providers' scoping.
   */
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<ScoreCalcHelper> scoreCalcHelperProvider;

  private final Provider<GameManager> gameManagerProvider;

  /**
   * The argument order here must match create() and newInstance(), which follow the view model
   * constructor.
   */
  public VersusMultiHoraSetViewModel_Factory(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider, Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<GameManager> gameManagerProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.scoreCalcHelperProvider = scoreCalcHelperProvider;
    this.gameManagerProvider = gameManagerProvider;
  }

  @Override
  public VersusMultiHoraSetViewModel get() {
    // Resolves dependencies in declaration order. An exception from any provider means no view
    // model is produced.
    return newInstance(participantManagerProvider.get(), currentInfoRepositoryProvider.get(), ruleHelperProvider.get(), scoreCalcHelperProvider.get(), gameManagerProvider.get());
  }

  /**
   * Static wiring entry that stores the providers without resolving any of them.
   */
  public static VersusMultiHoraSetViewModel_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider, Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<GameManager> gameManagerProvider) {
    return new VersusMultiHoraSetViewModel_Factory(participantManagerProvider, currentInfoRepositoryProvider, ruleHelperProvider, scoreCalcHelperProvider, gameManagerProvider);
  }

  /**
   * The single place the view model constructor is called. It can also be used directly with
   * dependencies that are already resolved.
   */
  public static VersusMultiHoraSetViewModel newInstance(ParticipantManager participantManager,
      CurrentInfoRepository currentInfoRepository, RuleHelper ruleHelper,
      ScoreCalcHelper scoreCalcHelper, GameManager gameManager) {
    return new VersusMultiHoraSetViewModel(participantManager, currentInfoRepository, ruleHelper, scoreCalcHelper, gameManager);
  }
}
