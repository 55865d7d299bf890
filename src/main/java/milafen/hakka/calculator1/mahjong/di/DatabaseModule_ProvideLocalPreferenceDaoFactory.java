/*
 * Supplies LocalPreferenceDao instances: get() pulls a RealmConfiguration and a Realm from its
 * providers and passes them to DatabaseModule.INSTANCE.provideLocalPreferenceDao, rejecting a null
 * result. DatabaseModule_ProvidePreferenceRepositoryFactory takes this DAO as its second input,
 * alongside a CurrentInfoRepository.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPreferenceDao;

public final class DatabaseModule_ProvideLocalPreferenceDaoFactory implements Factory<LocalPreferenceDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideLocalPreferenceDaoFactory(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalPreferenceDao get() {
    // Both dependencies are resolved at call time rather than at construction, so the factory can
    // be built before either value is requested.
    return provideLocalPreferenceDao(realmConfigurationProvider.get(), realmProvider.get());
  }

  public static DatabaseModule_ProvideLocalPreferenceDaoFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideLocalPreferenceDaoFactory(realmConfigurationProvider, realmProvider);
  }

  public static LocalPreferenceDao provideLocalPreferenceDao(RealmConfiguration realmConfiguration,
      Realm realm) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalPreferenceDao(realmConfiguration, realm));
  }
}
