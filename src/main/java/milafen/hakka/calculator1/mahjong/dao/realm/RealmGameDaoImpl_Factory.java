/*
 * Supplies RealmGameDaoImpl instances to the dagger graph from providers of a RealmConfiguration,
 * a FireStoreHelper and a Realm. create stores the three providers, and each get() takes one value
 * from each and passes them to newInstance, which calls the constructor in that same order.
 */
package milafen.hakka.calculator1.mahjong.dao.realm;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper;

public final class RealmGameDaoImpl_Factory implements Factory<RealmGameDaoImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<FireStoreHelper> fireStoreHelperProvider;

  private final Provider<Realm> _realmProvider;

  public RealmGameDaoImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<FireStoreHelper> fireStoreHelperProvider, Provider<Realm> _realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.fireStoreHelperProvider = fireStoreHelperProvider;
    this._realmProvider = _realmProvider;
  }

  @Override
  public RealmGameDaoImpl get() {
    // Each call queries all three providers again and returns a new DAO, so whether the Realm or
    // helper is shared is decided by the providers.
    return newInstance(realmConfigurationProvider.get(), fireStoreHelperProvider.get(), _realmProvider.get());
  }

  public static RealmGameDaoImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<FireStoreHelper> fireStoreHelperProvider, Provider<Realm> _realmProvider) {
    return new RealmGameDaoImpl_Factory(realmConfigurationProvider, fireStoreHelperProvider, _realmProvider);
  }

  public static RealmGameDaoImpl newInstance(RealmConfiguration realmConfiguration,
      FireStoreHelper fireStoreHelper, Realm _realm) {
    return new RealmGameDaoImpl(realmConfiguration, fireStoreHelper, _realm);
  }
}
