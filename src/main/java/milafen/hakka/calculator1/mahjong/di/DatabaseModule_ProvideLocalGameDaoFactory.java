/*
 * Supplies LocalGameDao instances from three dependencies: a RealmConfiguration, a FireStoreHelper
 * and a Realm. Each is taken from its provider when get() runs and passed to
 * DatabaseModule.INSTANCE.provideLocalGameDao. In the argument list the helper sits between the
 * configuration and the Realm. Because the three types differ, passing the providers in the wrong
 * order fails to compile rather than slipping through silently.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGameDao;
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper;

public final class DatabaseModule_ProvideLocalGameDaoFactory implements Factory<LocalGameDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * The one non-Realm input of this DAO; it is the second argument in the constructor, create()
   * and the provide call.
   */
  private final Provider<FireStoreHelper> fireStoreHelperProvider;

  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvideLocalGameDaoFactory(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<FireStoreHelper> fireStoreHelperProvider, Provider<Realm> realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.fireStoreHelperProvider = fireStoreHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalGameDao get() {
    // Providers are read left to right: configuration, then helper, then Realm, with no result
    // kept between calls.
    return provideLocalGameDao(realmConfigurationProvider.get(), fireStoreHelperProvider.get(), realmProvider.get());
  }

  public static DatabaseModule_ProvideLocalGameDaoFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<FireStoreHelper> fireStoreHelperProvider, Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvideLocalGameDaoFactory(realmConfigurationProvider, fireStoreHelperProvider, realmProvider);
  }

  public static LocalGameDao provideLocalGameDao(RealmConfiguration realmConfiguration,
      FireStoreHelper fireStoreHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalGameDao(realmConfiguration, fireStoreHelper, realm));
  }
}
