/*
 * Supplies PreferenceRepository instances from two sources: a CurrentInfoRepository and a
 * LocalPreferenceDao. Both are fetched from their providers when get() runs and passed to
 * DatabaseModule.INSTANCE.providePreferenceRepository. It joins two chains: the current-info
 * repository, built from a GlobalInfoDataSource and a PrefsHelper, and the Realm-backed preference
 * DAO. The module result is null-checked before it is returned.
 */
package milafen.hakka.calculator1.mahjong.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPreferenceDao;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class DatabaseModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<LocalPreferenceDao> localPreferenceDaoProvider;

  public DatabaseModule_ProvidePreferenceRepositoryFactory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<LocalPreferenceDao> localPreferenceDaoProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.localPreferenceDaoProvider = localPreferenceDaoProvider;
  }

  @Override
  public PreferenceRepository get() {
    // The current-info repository is resolved before the DAO, matching the parameter order of the
    // module method.
    return providePreferenceRepository(currentInfoRepositoryProvider.get(), localPreferenceDaoProvider.get());
  }

  public static DatabaseModule_ProvidePreferenceRepositoryFactory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<LocalPreferenceDao> localPreferenceDaoProvider) {
    return new DatabaseModule_ProvidePreferenceRepositoryFactory(currentInfoRepositoryProvider, localPreferenceDaoProvider);
  }

  public static PreferenceRepository providePreferenceRepository(
      CurrentInfoRepository currentInfoRepository, LocalPreferenceDao localPreferenceDao) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePreferenceRepository(currentInfoRepository, localPreferenceDao));
  }
}
