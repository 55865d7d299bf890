/*
 * Produces a GlobalInfoDataSource from a single PrefsHelper dependency by calling
 * DatabaseModule.INSTANCE.provideGlobalInfoDataSource, with a non-null check on the result. Its
 * output is one of the two inputs of DatabaseModule_ProvideCurrentInfoRepositoryFactory.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.GlobalInfoDataSource;
import milafen.hakka.calculator1.mahjong.util.PrefsHelper;

public final class DatabaseModule_ProvideGlobalInfoDataSourceFactory implements Factory<GlobalInfoDataSource> {
  private final Provider<PrefsHelper> helperProvider;

  public DatabaseModule_ProvideGlobalInfoDataSourceFactory(Provider<PrefsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public GlobalInfoDataSource get() {
    // The helper is fetched from the provider at call time, so building this factory does not yet
    // require a PrefsHelper.
    return provideGlobalInfoDataSource(helperProvider.get());
  }

  public static DatabaseModule_ProvideGlobalInfoDataSourceFactory create(
      Provider<PrefsHelper> helperProvider) {
    return new DatabaseModule_ProvideGlobalInfoDataSourceFactory(helperProvider);
  }

  public static GlobalInfoDataSource provideGlobalInfoDataSource(PrefsHelper helper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGlobalInfoDataSource(helper));
  }
}
