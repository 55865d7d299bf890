/*
 * Builds CloudStorageObjectRepositoryImpl instances for Dagger. The factory holds a Provider of
 * the DAO, and each get() pulls a DAO from it and hands it to newInstance, which calls the
 * constructor.
 */
package milafen.hakka.calculator1.mahjong.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.CloudStorageObjectDao;

public final class CloudStorageObjectRepositoryImpl_Factory implements Factory<CloudStorageObjectRepositoryImpl> {
  private final Provider<CloudStorageObjectDao> cloudStorageObjectDaoProvider;

  public CloudStorageObjectRepositoryImpl_Factory(
      Provider<CloudStorageObjectDao> cloudStorageObjectDaoProvider) {
    this.cloudStorageObjectDaoProvider = cloudStorageObjectDaoProvider;
  }

  @Override
  public CloudStorageObjectRepositoryImpl get() {
    // A new repository is built on every call. Whether the DAO is shared between repositories
    // depends on how its Provider is scoped.
    return newInstance(cloudStorageObjectDaoProvider.get());
  }

  public static CloudStorageObjectRepositoryImpl_Factory create(
      Provider<CloudStorageObjectDao> cloudStorageObjectDaoProvider) {
    return new CloudStorageObjectRepositoryImpl_Factory(cloudStorageObjectDaoProvider);
  }

  public static CloudStorageObjectRepositoryImpl newInstance(
      CloudStorageObjectDao cloudStorageObjectDao) {
    return new CloudStorageObjectRepositoryImpl(cloudStorageObjectDao);
  }
}
