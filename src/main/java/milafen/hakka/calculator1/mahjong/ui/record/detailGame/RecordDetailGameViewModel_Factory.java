/*
 * Builds RecordDetailGameViewModel objects for Dagger from a GameRepository provider and a
 * GameRecorder provider. The constructor only stores the providers, and nothing is resolved until
 * get runs. get resolves both and hands them to newInstance. The static create takes providers,
 * while newInstance takes values that are already resolved.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class RecordDetailGameViewModel_Factory implements Factory<RecordDetailGameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<GameRecorder> gameRecorderProvider;

  public RecordDetailGameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider,
      Provider<GameRecorder> gameRecorderProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameRecorderProvider = gameRecorderProvider;
  }

  @Override
  public RecordDetailGameViewModel get() {
    // Both providers are queried again on every call, repository first and then recorder. Whether
    // two view models share a dependency therefore depends on each provider's scope.
    return newInstance(gameRepositoryProvider.get(), gameRecorderProvider.get());
  }

  public static RecordDetailGameViewModel_Factory create(
      Provider<GameRepository> gameRepositoryProvider,
      Provider<GameRecorder> gameRecorderProvider) {
    return new RecordDetailGameViewModel_Factory(gameRepositoryProvider, gameRecorderProvider);
  }

  public static RecordDetailGameViewModel newInstance(GameRepository gameRepository,
      GameRecorder gameRecorder) {
    return new RecordDetailGameViewModel(gameRepository, gameRecorder);
  }
}
