/*
 * Supplies PreferenceRepositoryImpl to Dagger, wiring it to a CurrentInfoRepository and a
 * LocalPreferenceDao. Because the repository depends on another repository's interface, Dagger
 * must be able to build a CurrentInfoRepository before this factory's get() can succeed.
 */
package milafen.hakka.calculator1.mahjong.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPreferenceDao;

public final class PreferenceRepositoryImpl_Factory implements Factory<PreferenceRepositoryImpl> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<LocalPreferenceDao> localPreferenceDaoProvider;

  public PreferenceRepositoryImpl_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<LocalPreferenceDao> localPreferenceDaoProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.localPreferenceDaoProvider = localPreferenceDaoProvider;
  }

  @Override
  public PreferenceRepositoryImpl get() {
    // The argument order, current-info repository then DAO, mirrors the constructor. Swapping the
    // Providers passed to create would not compile, since their types differ.
    return newInstance(currentInfoRepositoryProvider.get(), localPreferenceDaoProvider.get());
  }

  public static PreferenceRepositoryImpl_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<LocalPreferenceDao> localPreferenceDaoProvider) {
    return new PreferenceRepositoryImpl_Factory(currentInfoRepositoryProvider, localPreferenceDaoProvider);
  }

  public static PreferenceRepositoryImpl newInstance(
      CurrentInfoRepository currentInfoRepository, LocalPreferenceDao localPreferenceDao) {
    return new PreferenceRepositoryImpl(currentInfoRepository, localPreferenceDao);
  }
}
