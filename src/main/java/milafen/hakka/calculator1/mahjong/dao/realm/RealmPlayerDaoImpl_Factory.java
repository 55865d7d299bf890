/*
 * Supplies RealmPlayerDaoImpl instances to the dagger graph from a RealmConfiguration provider and
 * a Realm provider. create stores both providers, and each get() draws one value from each and
 * passes the pair to newInstance, which calls the constructor.
 */
package milafen.hakka.calculator1.mahjong.dao.realm;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmPlayerDaoImpl_Factory implements Factory<RealmPlayerDaoImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> _realmProvider;

  public RealmPlayerDaoImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Realm> _realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this._realmProvider = _realmProvider;
  }

  @Override
  public RealmPlayerDaoImpl get() {
    // Builds a new DAO per call, with the configuration first and the Realm second, matching the
    // constructor's parameter order.
    return newInstance(realmConfigurationProvider.get(), _realmProvider.get());
  }

  public static RealmPlayerDaoImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> _realmProvider) {
    return new RealmPlayerDaoImpl_Factory(realmConfigurationProvider, _realmProvider);
  }

  public static RealmPlayerDaoImpl newInstance(RealmConfiguration realmConfiguration, Realm _realm) {
    return new RealmPlayerDaoImpl(realmConfiguration, _realm);
  }
}
