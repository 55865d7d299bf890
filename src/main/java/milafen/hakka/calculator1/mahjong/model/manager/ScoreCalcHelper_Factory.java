/*
 * Builds a ScoreCalcHelper from a RuleHelper and a CurrentInfoRepository, both resolved from
 * providers each time get() runs and handed to newInstance, which calls the constructor.
 * RuleHelper_Factory also takes a CurrentInfoRepository, so the helper and its RuleHelper may or
 * may not hold the same repository object, depending on the provider bindings.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class ScoreCalcHelper_Factory implements Factory<ScoreCalcHelper> {
  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public ScoreCalcHelper_Factory(Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.ruleHelperProvider = ruleHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public ScoreCalcHelper get() {
    return newInstance(ruleHelperProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static ScoreCalcHelper_Factory create(Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new ScoreCalcHelper_Factory(ruleHelperProvider, currentInfoRepositoryProvider);
  }

  /**
   * Takes the RuleHelper first and the repository second, as the constructor does.
   */
  public static ScoreCalcHelper newInstance(RuleHelper ruleHelper,
      CurrentInfoRepository currentInfoRepository) {
    return new ScoreCalcHelper(ruleHelper, currentInfoRepository);
  }
}
