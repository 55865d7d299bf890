/*
 * Supplies CloudStorageObjectRepository instances by taking a CloudStorageObjectDao from its
 * provider and passing it to DatabaseModule.INSTANCE.provideCloudStorageObjectRepository. The DAO
 * type is the one DatabaseModule_ProvideCloudStorageObjectListDaoFactory returns, so that factory
 * can feed this one and the repository sits one step further along the same chain.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.CloudStorageObjectDao;
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository;

public final class DatabaseModule_ProvideCloudStorageObjectRepositoryFactory implements Factory<CloudStorageObjectRepository> {
  private final Provider<CloudStorageObjectDao> cloudStorageObjectDaoProvider;

  public DatabaseModule_ProvideCloudStorageObjectRepositoryFactory(
      Provider<CloudStorageObjectDao> cloudStorageObjectDaoProvider) {
    this.cloudStorageObjectDaoProvider = cloudStorageObjectDaoProvider;
  }

  @Override
  public CloudStorageObjectRepository get() {
    return provideCloudStorageObjectRepository(cloudStorageObjectDaoProvider.get());
  }

  public static DatabaseModule_ProvideCloudStorageObjectRepositoryFactory create(
      Provider<CloudStorageObjectDao> cloudStorageObjectDaoProvider) {
    return new DatabaseModule_ProvideCloudStorageObjectRepositoryFactory(cloudStorageObjectDaoProvider);
  }

  public static CloudStorageObjectRepository provideCloudStorageObjectRepository(
      CloudStorageObjectDao cloudStorageObjectDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null from here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCloudStorageObjectRepository(cloudStorageObjectDao));
  }
}
