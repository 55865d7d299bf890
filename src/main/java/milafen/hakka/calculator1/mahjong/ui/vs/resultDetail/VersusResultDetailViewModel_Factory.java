/*
 * Creates VersusResultDetailViewModel for Dagger from five dependencies: CurrentInfoRepository,
 * GameResultDetailDataCalculator, GameRepository, RuleHelper and PreferenceRepository. The
 * constructor only stores their providers. get asks each provider once, in the constructor's
 * parameter order, and hands the results to newInstance. create builds a factory from providers,
 * while newInstance constructs the view model from objects already in hand.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameResultDetailDataCalculator;
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class VersusResultDetailViewModel_Factory implements Factory<VersusResultDetailViewModel> {
  /**
   * Each of the five provider fields is read only inside get. None of the results is cached, so
   * every get may receive fresh dependency objects unless the provider is scoped.
   */
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<GameResultDetailDataCalculator> gameResultDetailDataCalculatorProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public VersusResultDetailViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameResultDetailDataCalculator> gameResultDetailDataCalculatorProvider,
      Provider<GameRepository> gameRepositoryProvider, Provider<RuleHelper> ruleHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // Storing providers rather than values keeps this constructor cheap and delays creating the
    // repositories and the calculator until get runs.
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.gameResultDetailDataCalculatorProvider = gameResultDetailDataCalculatorProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public VersusResultDetailViewModel get() {
    // Java evaluates the arguments left to right, so CurrentInfoRepository is obtained first, then
    // the calculator, GameRepository, RuleHelper and PreferenceRepository. If one provider throws,
    // the later ones never run.
    return newInstance(currentInfoRepositoryProvider.get(), gameResultDetailDataCalculatorProvider.get(), gameRepositoryProvider.get(), ruleHelperProvider.get(), preferenceRepositoryProvider.get());
  }

  public static VersusResultDetailViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameResultDetailDataCalculator> gameResultDetailDataCalculatorProvider,
      Provider<GameRepository> gameRepositoryProvider, Provider<RuleHelper> ruleHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new VersusResultDetailViewModel_Factory(currentInfoRepositoryProvider, gameResultDetailDataCalculatorProvider, gameRepositoryProvider, ruleHelperProvider, preferenceRepositoryProvider);
  }

  /**
   * This order, with CurrentInfoRepository first, must match both the call in get and the view
   * model constructor.
   */
  public static VersusResultDetailViewModel newInstance(
      CurrentInfoRepository currentInfoRepository,
      GameResultDetailDataCalculator gameResultDetailDataCalculator,
      GameRepository gameRepository, RuleHelper ruleHelper,
      PreferenceRepository preferenceRepository) {
    return new VersusResultDetailViewModel(currentInfoRepository, gameResultDetailDataCalculator, gameRepository, ruleHelper, preferenceRepository);
  }
}
