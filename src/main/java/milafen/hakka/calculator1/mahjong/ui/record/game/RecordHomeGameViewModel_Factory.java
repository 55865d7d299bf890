/*
 * Builds RecordHomeGameViewModel objects for Dagger from a GameRepository provider and a
 * RuleHelper provider. The constructor only stores the providers, and both are resolved on each
 * get. get delegates to newInstance. Callers holding providers use create, and callers holding
 * ready values use newInstance.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class RecordHomeGameViewModel_Factory implements Factory<RecordHomeGameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  public RecordHomeGameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
  }

  @Override
  public RecordHomeGameViewModel get() {
    // Providers are asked again on every call, repository before rule helper. Sharing across view
    // models comes only from provider scope.
    return newInstance(gameRepositoryProvider.get(), ruleHelperProvider.get());
  }

  public static RecordHomeGameViewModel_Factory create(
      Provider<GameRepository> gameRepositoryProvider, Provider<RuleHelper> ruleHelperProvider) {
    return new RecordHomeGameViewModel_Factory(gameRepositoryProvider, ruleHelperProvider);
  }

  public static RecordHomeGameViewModel newInstance(GameRepository gameRepository,
      RuleHelper ruleHelper) {
    return new RecordHomeGameViewModel(gameRepository, ruleHelper);
  }
}
