/*
 * Supplies GameDetailResultCalculateDaoImpl instances to the dagger graph from three providers: a
 * RealmConfiguration, a Realm and a GameDetailResultCalculator. create stores the providers, and
 * each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. Whether two DAOs share a Realm or calculator depends only on what those providers
 * return.
 */
package milafen.hakka.calculator1.mahjong.dao.realm;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator;

public final class GameDetailResultCalculateDaoImpl_Factory implements Factory<GameDetailResultCalculateDaoImpl> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<GameDetailResultCalculator> calculatorProvider;

  public GameDetailResultCalculateDaoImpl_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Realm> realmProvider,
      Provider<GameDetailResultCalculator> calculatorProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmProvider = realmProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public GameDetailResultCalculateDaoImpl get() {
    // Nothing is cached here: every call queries all three providers again and builds a new DAO.
    return newInstance(realmConfigurationProvider.get(), realmProvider.get(), calculatorProvider.get());
  }

  public static GameDetailResultCalculateDaoImpl_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Realm> realmProvider,
      Provider<GameDetailResultCalculator> calculatorProvider) {
    return new GameDetailResultCalculateDaoImpl_Factory(realmConfigurationProvider, realmProvider, calculatorProvider);
  }

  /**
   * Lets callers that already hold the three values build the DAO without going through providers.
   */
  public static GameDetailResultCalculateDaoImpl newInstance(RealmConfiguration realmConfiguration,
      Realm realm, GameDetailResultCalculator calculator) {
    return new GameDetailResultCalculateDaoImpl(realmConfiguration, realm, calculator);
  }
}
