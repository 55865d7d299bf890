/*
 * Supplies LocalPlayerDao instances by passing a RealmConfiguration and a Realm, each drawn from
 * its provider on demand, to DatabaseModule.INSTANCE.provideLocalPlayerDao. Its output is the
 * input of DatabaseModule_ProvidePlayerRepositoryFactory, which turns the DAO into a
 * PlayerRepository.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPlayerDao;

public final class DatabaseModule_ProvideLocalPlayerDaoFactory implements Factory<LocalPlayerDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideLocalPlayerDaoFactory(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalPlayerDao get() {
    // Nothing is cached, so each call fetches the configuration and the Realm afresh, in that
    // order.
    return provideLocalPlayerDao(realmConfigurationProvider.get(), realmProvider.get());
  }

  public static DatabaseModule_ProvideLocalPlayerDaoFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideLocalPlayerDaoFactory(realmConfigurationProvider, realmProvider);
  }

  public static LocalPlayerDao provideLocalPlayerDao(RealmConfiguration realmConfiguration,
      Realm realm) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalPlayerDao(realmConfiguration, realm));
  }
}
