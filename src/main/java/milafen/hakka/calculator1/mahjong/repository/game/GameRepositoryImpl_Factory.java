/*
 * Makes GameRepositoryImpl instances for Dagger, taking a LocalGameDao from the injected Provider
 * on each get() and passing it to newInstance, which calls the constructor.
 */
package milafen.hakka.calculator1.mahjong.repository.game;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGameDao;

public final class GameRepositoryImpl_Factory implements Factory<GameRepositoryImpl> {
  private final Provider<LocalGameDao> localGameDaoProvider;

  public GameRepositoryImpl_Factory(Provider<LocalGameDao> localGameDaoProvider) {
    this.localGameDaoProvider = localGameDaoProvider;
  }

  @Override
  public GameRepositoryImpl get() {
    // No instance is cached here, so each call yields a separate repository.
    return newInstance(localGameDaoProvider.get());
  }

  public static GameRepositoryImpl_Factory create(
      Provider<LocalGameDao> localGameDaoProvider) {
    return new GameRepositoryImpl_Factory(localGameDaoProvider);
  }

  public static GameRepositoryImpl newInstance(LocalGameDao localGameDao) {
    return new GameRepositoryImpl(localGameDao);
  }
}
