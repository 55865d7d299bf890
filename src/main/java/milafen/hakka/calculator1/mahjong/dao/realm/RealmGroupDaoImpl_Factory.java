/*
 * Supplies RealmGroupDaoImpl instances to the dagger graph from a RealmConfiguration provider and
 * a Realm provider. create stores both providers, and each get() draws one value from each and
 * hands them to newInstance, which calls the constructor.
 */
package milafen.hakka.calculator1.mahjong.dao.realm;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmGroupDaoImpl_Factory implements Factory<RealmGroupDaoImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> _realmProvider;

  public RealmGroupDaoImpl_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Realm> _realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this._realmProvider = _realmProvider;
  }

  @Override
  public RealmGroupDaoImpl get() {
    // Returns a new DAO per call; whether it reuses a Realm depends on what _realmProvider
    // returns.
    return newInstance(realmConfigurationProvider.get(), _realmProvider.get());
  }

  public static RealmGroupDaoImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> _realmProvider) {
    return new RealmGroupDaoImpl_Factory(realmConfigurationProvider, _realmProvider);
  }

  public static RealmGroupDaoImpl newInstance(RealmConfiguration realmConfiguration, Realm _realm) {
    return new RealmGroupDaoImpl(realmConfiguration, _realm);
  }
}
