/*
 * Builds RecordHomePlayerViewModel instances for Dagger from a player repository provider and a
 * rule helper provider. get pulls one value from each provider and hands them to newInstance,
 * which calls the constructor. create is a static alias for the constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class RecordHomePlayerViewModel_Factory implements Factory<RecordHomePlayerViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  public RecordHomePlayerViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
  }

  @Override
  public RecordHomePlayerViewModel get() {
    // Asks both providers anew on each call, so whether the provided objects are shared is decided
    // by their scoping elsewhere.
    return newInstance(playerRepositoryProvider.get(), ruleHelperProvider.get());
  }

  public static RecordHomePlayerViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    return new RecordHomePlayerViewModel_Factory(playerRepositoryProvider, ruleHelperProvider);
  }

  /**
   * Lets callers that hold both dependencies build the view model without any providers.
   */
  public static RecordHomePlayerViewModel newInstance(PlayerRepository playerRepository,
      RuleHelper ruleHelper) {
    return new RecordHomePlayerViewModel(playerRepository, ruleHelper);
  }
}
