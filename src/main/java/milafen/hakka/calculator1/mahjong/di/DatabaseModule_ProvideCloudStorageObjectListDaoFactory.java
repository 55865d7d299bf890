/*
 * Supplies CloudStorageObjectDao instances on request: get() pulls a RealmConfiguration and a
 * Realm from the two stored providers and hands them to
 * DatabaseModule.INSTANCE.provideCloudStorageObjectListDao. The static create() builds the factory
 * from its providers, and the static provide method can also be called directly with values
 * already in hand.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.CloudStorageObjectDao;

public final class DatabaseModule_ProvideCloudStorageObjectListDaoFactory implements Factory<CloudStorageObjectDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideCloudStorageObjectListDaoFactory(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CloudStorageObjectDao get() {
    // Java evaluates arguments left to right, so the configuration is fetched before the Realm;
    // nothing is cached, so every get() queries both providers again.
    return provideCloudStorageObjectListDao(realmConfigurationProvider.get(), realmProvider.get());
  }

  public static DatabaseModule_ProvideCloudStorageObjectListDaoFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideCloudStorageObjectListDaoFactory(realmConfigurationProvider, realmProvider);
  }

  public static CloudStorageObjectDao provideCloudStorageObjectListDao(
      RealmConfiguration realmConfiguration, Realm realm) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCloudStorageObjectListDao(realmConfiguration, realm));
  }
}
