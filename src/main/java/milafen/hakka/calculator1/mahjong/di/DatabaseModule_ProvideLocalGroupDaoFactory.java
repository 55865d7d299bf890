/*
 * Supplies LocalGroupDao instances: get() draws a RealmConfiguration and a Realm from the stored
 * providers and hands them to DatabaseModule.INSTANCE.provideLocalGroupDao. The static create()
 * and provideLocalGroupDao let the same step be set up as a provider or run directly with values
 * already in hand.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGroupDao;

public final class DatabaseModule_ProvideLocalGroupDaoFactory implements Factory<LocalGroupDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideLocalGroupDaoFactory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Realm> realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalGroupDao get() {
    // Both providers are called on every get(), configuration first; this class stores no DAO.
    return provideLocalGroupDao(realmConfigurationProvider.get(), realmProvider.get());
  }

  public static DatabaseModule_ProvideLocalGroupDaoFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideLocalGroupDaoFactory(realmConfigurationProvider, realmProvider);
  }

  public static LocalGroupDao provideLocalGroupDao(RealmConfiguration realmConfiguration,
      Realm realm) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalGroupDao(realmConfiguration, realm));
  }
}
