/*
 * Supplies GameDetailResultCalculateDao instances: get() takes a RealmConfiguration, a Realm and a
 * GameDetailResultCalculator from three stored providers and passes them, in that order, to
 * DatabaseModule.INSTANCE.provideGameDetailResultCalculateDao. Compared with the other Realm DAO
 * factories in this package, it adds only the calculator dependency. The result is null-checked
 * before it is returned.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.GameDetailResultCalculateDao;
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator;

public final class DatabaseModule_ProvideGameDetailResultCalculateDaoFactory implements Factory<GameDetailResultCalculateDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Realm> realmProvider;

  /**
   * The only input here that is not Realm-related; it goes to the module as the third argument in
   * the constructor, create() and the provide call alike.
   */
  private final Provider<GameDetailResultCalculator> calculatorProvider;

  public DatabaseModule_ProvideGameDetailResultCalculateDaoFactory(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider,
      Provider<GameDetailResultCalculator> calculatorProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmProvider = realmProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public GameDetailResultCalculateDao get() {
    return provideGameDetailResultCalculateDao(realmConfigurationProvider.get(), realmProvider.get(), calculatorProvider.get());
  }

  public static DatabaseModule_ProvideGameDetailResultCalculateDaoFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Realm> realmProvider,
      Provider<GameDetailResultCalculator> calculatorProvider) {
    return new DatabaseModule_ProvideGameDetailResultCalculateDaoFactory(realmConfigurationProvider, realmProvider, calculatorProvider);
  }

  public static GameDetailResultCalculateDao provideGameDetailResultCalculateDao(
      RealmConfiguration realmConfiguration, Realm realm, GameDetailResultCalculator calculator) {
    // A null from the module raises a NullPointerException here rather than reaching the code that
    // injects the DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGameDetailResultCalculateDao(realmConfiguration, realm, calculator));
  }
}
