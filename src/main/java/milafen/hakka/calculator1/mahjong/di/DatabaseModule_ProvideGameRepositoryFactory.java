/*
 * Turns a LocalGameDao, taken from its provider on each get(), into a GameRepository through
 * DatabaseModule.INSTANCE.provideGameRepository and rejects a null result. create() and the static
 * provide method let callers either build the factory or run the module step directly.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGameDao;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class DatabaseModule_ProvideGameRepositoryFactory implements Factory<GameRepository> {
  private final Provider<LocalGameDao> localGameDaoProvider;

  public DatabaseModule_ProvideGameRepositoryFactory(Provider<LocalGameDao> localGameDaoProvider) {
    this.localGameDaoProvider = localGameDaoProvider;
  }

  @Override
  public GameRepository get() {
    return provideGameRepository(localGameDaoProvider.get());
  }

  public static DatabaseModule_ProvideGameRepositoryFactory create(
      Provider<LocalGameDao> localGameDaoProvider) {
    return new DatabaseModule_ProvideGameRepositoryFactory(localGameDaoProvider);
  }

  public static GameRepository provideGameRepository(LocalGameDao localGameDao) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGameRepository(localGameDao));
  }
}
