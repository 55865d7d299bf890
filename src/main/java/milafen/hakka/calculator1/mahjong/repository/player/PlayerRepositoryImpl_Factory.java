/*
 * Produces PlayerRepositoryImpl for Dagger by pulling a LocalPlayerDao from its Provider whenever
 * get() runs and handing it to the repository constructor through newInstance.
 */
package milafen.hakka.calculator1.mahjong.repository.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPlayerDao;

public final class PlayerRepositoryImpl_Factory implements Factory<PlayerRepositoryImpl> {
  private final Provider<LocalPlayerDao> localPlayerDaoProvider;

  public PlayerRepositoryImpl_Factory(Provider<LocalPlayerDao> localPlayerDaoProvider) {
    this.localPlayerDaoProvider = localPlayerDaoProvider;
  }

  @Override
  public PlayerRepositoryImpl get() {
    return newInstance(localPlayerDaoProvider.get());
  }

  public static PlayerRepositoryImpl_Factory create(
      Provider<LocalPlayerDao> localPlayerDaoProvider) {
    return new PlayerRepositoryImpl_Factory(localPlayerDaoProvider);
  }

  /**
   * Lets callers build the repository from an existing DAO without going through a Provider. get()
   * routes through this same method.
   */
  public static PlayerRepositoryImpl newInstance(LocalPlayerDao localPlayerDao) {
    return new PlayerRepositoryImpl(localPlayerDao);
  }
}
