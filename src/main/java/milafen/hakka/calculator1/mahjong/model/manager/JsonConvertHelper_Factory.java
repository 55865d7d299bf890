/*
 * Builds a JsonConvertHelper from a PlayerRepository, GameRepository, CloudStorageObjectRepository
 * and an Android Context, each reached through a Provider. Construction only stores the providers.
 * Every get() call reads all four and passes them to newInstance, which invokes the constructor,
 * so each call yields a new helper. Among the factories here it is the only one that combines the
 * player and game repositories with a Context.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class JsonConvertHelper_Factory implements Factory<JsonConvertHelper> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider;

  private final Provider<Context> contextProvider;

  public JsonConvertHelper_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider,
      Provider<Context> contextProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.cloudStorageObjectRepositoryProvider = cloudStorageObjectRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonConvertHelper get() {
    // The Context is fetched last, after the three repositories, to mirror the constructor's
    // parameter order. Any provider that throws ends the call before construction.
    return newInstance(playerRepositoryProvider.get(), gameRepositoryProvider.get(), cloudStorageObjectRepositoryProvider.get(), contextProvider.get());
  }

  public static JsonConvertHelper_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider,
      Provider<Context> contextProvider) {
    return new JsonConvertHelper_Factory(playerRepositoryProvider, gameRepositoryProvider, cloudStorageObjectRepositoryProvider, contextProvider);
  }

  /**
   * Accepts the four objects directly, bypassing the providers, in the same order as the
   * constructor.
   */
  public static JsonConvertHelper newInstance(PlayerRepository playerRepository,
      GameRepository gameRepository,
      CloudStorageObjectRepository cloudStorageObjectRepository, Context context) {
    return new JsonConvertHelper(playerRepository, gameRepository, cloudStorageObjectRepository, context);
  }
}
