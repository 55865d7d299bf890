/*
 * Supplies CurrentInfoRepositoryImpl to Dagger by combining a GlobalInfoDataSource and a
 * PrefsHelper, each drawn from its own Provider when get() runs. The static create and newInstance
 * methods let callers either wrap Providers or pass ready instances directly.
 */
package milafen.hakka.calculator1.mahjong.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.util.PrefsHelper;

public final class CurrentInfoRepositoryImpl_Factory implements Factory<CurrentInfoRepositoryImpl> {
  private final Provider<GlobalInfoDataSource> dataSourceProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public CurrentInfoRepositoryImpl_Factory(Provider<GlobalInfoDataSource> dataSourceProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public CurrentInfoRepositoryImpl get() {
    // Both Providers are queried on each call, data source first, and the arguments follow the
    // constructor's parameter order.
    return newInstance(dataSourceProvider.get(), prefsHelperProvider.get());
  }

  public static CurrentInfoRepositoryImpl_Factory create(
      Provider<GlobalInfoDataSource> dataSourceProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new CurrentInfoRepositoryImpl_Factory(dataSourceProvider, prefsHelperProvider);
  }

  public static CurrentInfoRepositoryImpl newInstance(GlobalInfoDataSource dataSource,
      PrefsHelper prefsHelper) {
    return new CurrentInfoRepositoryImpl(dataSource, prefsHelper);
  }
}
