/*
 * Supplies GroupRepository instances by passing a LocalGroupDao from its provider to
 * DatabaseModule.INSTANCE.provideGroupRepository and null-checking the result. The DAO type is the
 * one DatabaseModule_ProvideLocalGroupDaoFactory returns, so that factory can serve as this one's
 * input.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGroupDao;
import milafen.hakka.calculator1.mahjong.repository.GroupRepository;

public final class DatabaseModule_ProvideGroupRepositoryFactory implements Factory<GroupRepository> {
  private final Provider<LocalGroupDao> localGroupDaoProvider;

  public DatabaseModule_ProvideGroupRepositoryFactory(
      Provider<LocalGroupDao> localGroupDaoProvider) {
    this.localGroupDaoProvider = localGroupDaoProvider;
  }

  @Override
  public GroupRepository get() {
    // There is no caching: every call fetches the DAO again and asks the module again.
    return provideGroupRepository(localGroupDaoProvider.get());
  }

  public static DatabaseModule_ProvideGroupRepositoryFactory create(
      Provider<LocalGroupDao> localGroupDaoProvider) {
    return new DatabaseModule_ProvideGroupRepositoryFactory(localGroupDaoProvider);
  }

  public static GroupRepository provideGroupRepository(LocalGroupDao localGroupDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGroupRepository(localGroupDao));
  }
}
