/*
 * Supplies RealmLocalPreferenceDaoImpl instances to the dagger graph from a RealmConfiguration
 * provider and a Realm provider. create stores both, and each get() draws one value from each
 * provider and hands the pair to newInstance, which calls the constructor.
 */
package milafen.hakka.calculator1.mahjong.dao.realm;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmLocalPreferenceDaoImpl_Factory implements Factory<RealmLocalPreferenceDaoImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> _realmProvider;

  public RealmLocalPreferenceDaoImpl_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> _realmProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this._realmProvider = _realmProvider;
  }

  @Override
  public RealmLocalPreferenceDaoImpl get() {
    // Queries both providers on every call and returns a fresh DAO; nothing is held between calls
    // except the providers themselves.
    return newInstance(realmConfigurationProvider.get(), _realmProvider.get());
  }

  public static RealmLocalPreferenceDaoImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> _realmProvider) {
    return new RealmLocalPreferenceDaoImpl_Factory(realmConfigurationProvider, _realmProvider);
  }

  public static RealmLocalPreferenceDaoImpl newInstance(RealmConfiguration realmConfiguration,
      Realm _realm) {
    return new RealmLocalPreferenceDaoImpl(realmConfiguration, _realm);
  }
}
