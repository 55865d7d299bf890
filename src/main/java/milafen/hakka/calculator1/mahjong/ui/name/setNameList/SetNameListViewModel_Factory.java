/*
 * Builds SetNameListViewModel instances for Dagger. The factory keeps a Provider for each of the
 * three constructor dependencies. Each get() call asks every provider for a value and forwards the
 * values to newInstance(), which calls the constructor. create() builds a factory from providers
 * that are already wired.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class SetNameListViewModel_Factory implements Factory<SetNameListViewModel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public SetNameListViewModel_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public SetNameListViewModel get() {
    // Providers are queried on every call in constructor order, so each call returns a new view
    // model. Whether its dependencies are shared depends on the providers' scopes.
    return newInstance(preferenceRepositoryProvider.get(), ruleHelperProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static SetNameListViewModel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    // The factory carries providers, so it is not cached, and each create() call builds a new
    // factory.
    return new SetNameListViewModel_Factory(preferenceRepositoryProvider, ruleHelperProvider, currentInfoRepositoryProvider);
  }

  public static SetNameListViewModel newInstance(PreferenceRepository preferenceRepository,
      RuleHelper ruleHelper, CurrentInfoRepository currentInfoRepository) {
    // The arguments must match the constructor order: preference repository, rule helper,
    // current-info repository.
    return new SetNameListViewModel(preferenceRepository, ruleHelper, currentInfoRepository);
  }
}
