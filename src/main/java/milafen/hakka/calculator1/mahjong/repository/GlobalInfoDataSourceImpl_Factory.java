/*
 * Creates GlobalInfoDataSourceImpl for Dagger from a single PrefsHelper dependency, which is
 * resolved through its Provider each time get() is called and passed to the constructor by
 * newInstance.
 */
package milafen.hakka.calculator1.mahjong.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.util.PrefsHelper;

public final class GlobalInfoDataSourceImpl_Factory implements Factory<GlobalInfoDataSourceImpl> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  public GlobalInfoDataSourceImpl_Factory(Provider<PrefsHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public GlobalInfoDataSourceImpl get() {
    return newInstance(prefsHelperProvider.get());
  }

  public static GlobalInfoDataSourceImpl_Factory create(Provider<PrefsHelper> prefsHelperProvider) {
    return new GlobalInfoDataSourceImpl_Factory(prefsHelperProvider);
  }

  /**
   * Direct entry point that skips the Provider, for when a PrefsHelper instance is already at
   * hand.
   */
  public static GlobalInfoDataSourceImpl newInstance(PrefsHelper prefsHelper) {
    return new GlobalInfoDataSourceImpl(prefsHelper);
  }
}
