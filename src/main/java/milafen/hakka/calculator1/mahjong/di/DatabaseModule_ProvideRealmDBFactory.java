/*
 * Supplies a Realm by taking a RealmConfiguration from its provider and passing it to
 * DatabaseModule.INSTANCE.provideRealmDB. get() and the static provideRealmDB follow the same
 * path, so a caller that already has a configuration can skip the factory object.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRealmDBFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DatabaseModule_ProvideRealmDBFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return provideRealmDB(realmConfigurationProvider.get());
  }

  public static DatabaseModule_ProvideRealmDBFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DatabaseModule_ProvideRealmDBFactory(realmConfigurationProvider);
  }

  public static Realm provideRealmDB(RealmConfiguration realmConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives a null Realm.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRealmDB(realmConfiguration));
  }
}
