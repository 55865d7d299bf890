/*
 * Builds VersusResultTableViewModel instances for Dagger from four providers: a RuleHelper, a
 * ParticipantManager, a GameResultCalculator and a CurrentInfoRepository. The container obtains
 * the factory through create, which stores the providers. It then calls get, which pulls one value
 * from each provider and hands them to newInstance, and newInstance runs the view model
 * constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultTable;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameResultCalculator;
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class VersusResultTableViewModel_Factory implements Factory<VersusResultTableViewModel> {
  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<GameResultCalculator> resultCalculatorProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs, so a dependency
   * that is not yet available causes no failure here.
   */
  public VersusResultTableViewModel_Factory(Provider<RuleHelper> ruleHelperProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameResultCalculator> resultCalculatorProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.ruleHelperProvider = ruleHelperProvider;
    this.participantManagerProvider = participantManagerProvider;
    this.resultCalculatorProvider = resultCalculatorProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public VersusResultTableViewModel get() {
    // Every provider is queried again on each call, so each call builds a new view model. The
    // arguments must follow the constructor's order: rule helper, participant manager, result
    // calculator, then repository.
    return newInstance(ruleHelperProvider.get(), participantManagerProvider.get(), resultCalculatorProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static VersusResultTableViewModel_Factory create(
      Provider<RuleHelper> ruleHelperProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameResultCalculator> resultCalculatorProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new VersusResultTableViewModel_Factory(ruleHelperProvider, participantManagerProvider, resultCalculatorProvider, currentInfoRepositoryProvider);
  }

  /**
   * Being static, it can build the view model from dependencies already in hand, without any
   * providers.
   */
  public static VersusResultTableViewModel newInstance(RuleHelper ruleHelper,
      ParticipantManager participantManager, GameResultCalculator resultCalculator,
      CurrentInfoRepository currentInfoRepository) {
    return new VersusResultTableViewModel(ruleHelper, participantManager, resultCalculator, currentInfoRepository);
  }
}
