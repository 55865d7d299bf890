/*
 * Builds a YakitoriManager from a ParticipantManager, a RuleHelper and a CurrentInfoRepository,
 * each held as a Provider and resolved only when get() is called. Every get() call reads all three
 * providers and passes the results to newInstance, so each call makes a new YakitoriManager. The
 * two helper objects it receives have their own factories in this package, which also depend on
 * CurrentInfoRepository.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class YakitoriManager_Factory implements Factory<YakitoriManager> {
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public YakitoriManager_Factory(Provider<ParticipantManager> participantManagerProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public YakitoriManager get() {
    // Providers are read helpers first and repository last, in constructor order.
    return newInstance(participantManagerProvider.get(), ruleHelperProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static YakitoriManager_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new YakitoriManager_Factory(participantManagerProvider, ruleHelperProvider, currentInfoRepositoryProvider);
  }

  public static YakitoriManager newInstance(ParticipantManager participantManager,
      RuleHelper ruleHelper, CurrentInfoRepository currentInfoRepository) {
    return new YakitoriManager(participantManager, ruleHelper, currentInfoRepository);
  }
}
