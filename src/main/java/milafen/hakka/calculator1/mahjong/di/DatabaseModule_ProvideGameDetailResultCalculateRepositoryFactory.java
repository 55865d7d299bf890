/*
 * Supplies GameDetailResultCalculateRepository instances by wrapping whatever
 * GameDetailResultCalculateDao its provider yields, through
 * DatabaseModule.INSTANCE.provideGameDetailResultCalculateRepository. Its input type is the output
 * of DatabaseModule_ProvideGameDetailResultCalculateDaoFactory, so the two chain together:
 * configuration, Realm and calculator become a DAO, and the DAO becomes this repository.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.GameDetailResultCalculateDao;
import milafen.hakka.calculator1.mahjong.repository.GameDetailResultCalculateRepository;

public final class DatabaseModule_ProvideGameDetailResultCalculateRepositoryFactory implements Factory<GameDetailResultCalculateRepository> {
  private final Provider<GameDetailResultCalculateDao> calculateDaoProvider;

  public DatabaseModule_ProvideGameDetailResultCalculateRepositoryFactory(
      Provider<GameDetailResultCalculateDao> calculateDaoProvider) {
    this.calculateDaoProvider = calculateDaoProvider;
  }

  @Override
  public GameDetailResultCalculateRepository get() {
    // The DAO is requested anew on each call; this class keeps no instance of its own.
    return provideGameDetailResultCalculateRepository(calculateDaoProvider.get());
  }

  public static DatabaseModule_ProvideGameDetailResultCalculateRepositoryFactory create(
      Provider<GameDetailResultCalculateDao> calculateDaoProvider) {
    return new DatabaseModule_ProvideGameDetailResultCalculateRepositoryFactory(calculateDaoProvider);
  }

  public static GameDetailResultCalculateRepository provideGameDetailResultCalculateRepository(
      GameDetailResultCalculateDao calculateDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGameDetailResultCalculateRepository(calculateDao));
  }
}
