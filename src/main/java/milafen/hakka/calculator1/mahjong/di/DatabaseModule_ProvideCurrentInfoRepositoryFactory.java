/*
 * Builds a CurrentInfoRepository from a GlobalInfoDataSource and a PrefsHelper, each taken from
 * its own provider when get() runs, by delegating to
 * DatabaseModule.INSTANCE.provideCurrentInfoRepository.
 * DatabaseModule_ProvideGlobalInfoDataSourceFactory also builds its data source from a
 * PrefsHelper, so one helper provider can feed both factories.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.GlobalInfoDataSource;
import milafen.hakka.calculator1.mahjong.util.PrefsHelper;

public final class DatabaseModule_ProvideCurrentInfoRepositoryFactory implements Factory<CurrentInfoRepository> {
  private final Provider<GlobalInfoDataSource> dataSourceProvider;

  private final Provider<PrefsHelper> helperProvider;

  public DatabaseModule_ProvideCurrentInfoRepositoryFactory(
      Provider<GlobalInfoDataSource> dataSourceProvider, Provider<PrefsHelper> helperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CurrentInfoRepository get() {
    // Both providers are queried on every call, data source first; whether the same instances come
    // back depends on how those providers are bound, not on this class.
    return provideCurrentInfoRepository(dataSourceProvider.get(), helperProvider.get());
  }

  public static DatabaseModule_ProvideCurrentInfoRepositoryFactory create(
      Provider<GlobalInfoDataSource> dataSourceProvider, Provider<PrefsHelper> helperProvider) {
    return new DatabaseModule_ProvideCurrentInfoRepositoryFactory(dataSourceProvider, helperProvider);
  }

  public static CurrentInfoRepository provideCurrentInfoRepository(
      GlobalInfoDataSource dataSource, PrefsHelper helper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCurrentInfoRepository(dataSource, helper));
  }
}
