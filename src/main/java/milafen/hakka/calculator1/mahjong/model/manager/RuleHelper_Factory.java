/*
 * Builds a RuleHelper from a CurrentInfoRepository and a PreferenceRepository, each obtained
 * through a Provider at get() time. RuleHelper is an input to the GameManager,
 * GameResultCalculator, ScoreCalcHelper and YakitoriManager factories in this package. Because
 * every get() here constructs a new one, those consumers share a RuleHelper only if its provider
 * does.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class RuleHelper_Factory implements Factory<RuleHelper> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public RuleHelper_Factory(Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public RuleHelper get() {
    // Current info is read before preferences, which is the constructor's order.
    return newInstance(currentInfoRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static RuleHelper_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new RuleHelper_Factory(currentInfoRepositoryProvider, preferenceRepositoryProvider);
  }

  public static RuleHelper newInstance(CurrentInfoRepository currentInfoRepository,
      PreferenceRepository preferenceRepository) {
    return new RuleHelper(currentInfoRepository, preferenceRepository);
  }
}
