/*
 * Supplies RealmUtilDaoImpl instances to the dagger graph from a RealmConfiguration provider and a
 * Realm provider. create stores both, and each get() draws one value from each and hands them to
 * newInstance, which calls the constructor.
 */
package milafen.hakka.calculator1.mahjong.dao.realm;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmUtilDaoImpl_Factory implements Factory<RealmUtilDaoImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> _realmProvider;

  public RealmUtilDaoImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Realm> _realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this._realmProvider = _realmProvider;
  }

  @Override
  public RealmUtilDaoImpl get() {
    // Each call queries both providers again, so repeated calls return distinct DAOs that may or
    // may not share a Realm.
    return newInstance(realmConfigurationProvider.get(), _realmProvider.get());
  }

  public static RealmUtilDaoImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> _realmProvider) {
    return new RealmUtilDaoImpl_Factory(realmConfigurationProvider, _realmProvider);
  }

  public static RealmUtilDaoImpl newInstance(RealmConfiguration realmConfiguration, Realm _realm) {
    return new RealmUtilDaoImpl(realmConfiguration, _realm);
  }
}
