/*
 * Supplies the RealmConfiguration that the Realm DAO factories in this package take as input,
 * obtained from DatabaseModule.INSTANCE.provideRealmConfiguration with no dependencies of its own.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class DatabaseModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration();
  }

  public static DatabaseModule_ProvideRealmConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmConfiguration provideRealmConfiguration() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRealmConfiguration());
  }

  /**
   * Holder class: the single factory instance is created when create() first touches this class,
   * and class initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvideRealmConfigurationFactory INSTANCE = new DatabaseModule_ProvideRealmConfigurationFactory();
  }
}
