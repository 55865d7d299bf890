/*
 * Produces GameDetailResultCalculateRepositoryImpl objects for Dagger from a Provider of
 * GameDetailResultCalculateDao, resolving the DAO when get() is called rather than when the
 * factory is built.
 */
package milafen.hakka.calculator1.mahjong.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.GameDetailResultCalculateDao;

public final class GameDetailResultCalculateRepositoryImpl_Factory implements Factory<GameDetailResultCalculateRepositoryImpl> {
  private final Provider<GameDetailResultCalculateDao> calculateDaoProvider;

  public GameDetailResultCalculateRepositoryImpl_Factory(
      Provider<GameDetailResultCalculateDao> calculateDaoProvider) {
    this.calculateDaoProvider = calculateDaoProvider;
  }

  @Override
  public GameDetailResultCalculateRepositoryImpl get() {
    // The DAO is fetched only here, so any failure from its Provider surfaces on get() rather than
    // when create() runs.
    return newInstance(calculateDaoProvider.get());
  }

  public static GameDetailResultCalculateRepositoryImpl_Factory create(
      Provider<GameDetailResultCalculateDao> calculateDaoProvider) {
    return new GameDetailResultCalculateRepositoryImpl_Factory(calculateDaoProvider);
  }

  public static GameDetailResultCalculateRepositoryImpl newInstance(
      GameDetailResultCalculateDao calculateDao) {
    return new GameDetailResultCalculateRepositoryImpl(calculateDao);
  }
}
