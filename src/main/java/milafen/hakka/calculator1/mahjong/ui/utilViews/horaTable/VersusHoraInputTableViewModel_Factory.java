/*
 * Builds VersusHoraInputTableViewModel instances for Dagger from three providers: a current-info
 * repository, a score calculation helper and a rule helper. Each get call draws one object from
 * every provider and hands them to newInstance, which calls the constructor in the same argument
 * order.
 */
package milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class VersusHoraInputTableViewModel_Factory implements Factory<VersusHoraInputTableViewModel> {
  /**
   * The factory keeps providers rather than instances, so each get resolves the dependencies again
   * according to their scopes.
   */
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<ScoreCalcHelper> scoreCalcHelperProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  public VersusHoraInputTableViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.scoreCalcHelperProvider = scoreCalcHelperProvider;
    this.ruleHelperProvider = ruleHelperProvider;
  }

  @Override
  public VersusHoraInputTableViewModel get() {
    // Java evaluates arguments left to right, so the current-info provider is always resolved
    // first.
    return newInstance(currentInfoRepositoryProvider.get(), scoreCalcHelperProvider.get(), ruleHelperProvider.get());
  }

  public static VersusHoraInputTableViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    return new VersusHoraInputTableViewModel_Factory(currentInfoRepositoryProvider, scoreCalcHelperProvider, ruleHelperProvider);
  }

  public static VersusHoraInputTableViewModel newInstance(
      CurrentInfoRepository currentInfoRepository, ScoreCalcHelper scoreCalcHelper,
      RuleHelper ruleHelper) {
    // The parameter order here mirrors the view model constructor. All three types differ, so a
    // mismatch fails at compile time.
    return new VersusHoraInputTableViewModel(currentInfoRepository, scoreCalcHelper, ruleHelper);
  }
}
