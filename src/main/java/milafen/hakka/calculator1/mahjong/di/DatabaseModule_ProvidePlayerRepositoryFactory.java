/*
 * Supplies PlayerRepository instances by taking a LocalPlayerDao from its provider and handing it
 * to DatabaseModule.INSTANCE.providePlayerRepository, with a non-null check on the result. Paired
 * with DatabaseModule_ProvideLocalPlayerDaoFactory, it completes the chain from Realm
 * configuration to player repository.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPlayerDao;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class DatabaseModule_ProvidePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final Provider<LocalPlayerDao> localPlayerDaoProvider;

  public DatabaseModule_ProvidePlayerRepositoryFactory(
      Provider<LocalPlayerDao> localPlayerDaoProvider) {
    this.localPlayerDaoProvider = localPlayerDaoProvider;
  }

  @Override
  public PlayerRepository get() {
    // The DAO is fetched on every call; this factory holds no repository itself.
    return providePlayerRepository(localPlayerDaoProvider.get());
  }

  public static DatabaseModule_ProvidePlayerRepositoryFactory create(
      Provider<LocalPlayerDao> localPlayerDaoProvider) {
    return new DatabaseModule_ProvidePlayerRepositoryFactory(localPlayerDaoProvider);
  }

  public static PlayerRepository providePlayerRepository(LocalPlayerDao localPlayerDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePlayerRepository(localPlayerDao));
  }
}
