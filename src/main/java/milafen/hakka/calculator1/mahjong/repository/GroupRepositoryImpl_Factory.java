/*
 * Builds GroupRepositoryImpl for Dagger: get() asks the LocalGroupDao Provider for a DAO and
 * forwards it to newInstance, which invokes the repository constructor.
 */
package milafen.hakka.calculator1.mahjong.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGroupDao;

public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
  private final Provider<LocalGroupDao> localGroupDaoProvider;

  public GroupRepositoryImpl_Factory(Provider<LocalGroupDao> localGroupDaoProvider) {
    this.localGroupDaoProvider = localGroupDaoProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    // Every call returns a fresh repository object, because the factory keeps no cached instance.
    return newInstance(localGroupDaoProvider.get());
  }

  public static GroupRepositoryImpl_Factory create(
      Provider<LocalGroupDao> localGroupDaoProvider) {
    return new GroupRepositoryImpl_Factory(localGroupDaoProvider);
  }

  public static GroupRepositoryImpl newInstance(LocalGroupDao localGroupDao) {
    return new GroupRepositoryImpl(localGroupDao);
  }
}
