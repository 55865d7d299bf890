/*
 * Builds SendHistViewModel objects for Dagger from two dependencies, a
 * CloudStorageObjectRepository and a CurrentInfoRepository, each fetched through its own Provider.
 * create stores both providers in a new factory. get resolves them and passes the results to
 * newInstance, which is the only place the constructor is called.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.sendhist;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class SendHistViewModel_Factory implements Factory<SendHistViewModel> {
  private final Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public SendHistViewModel_Factory(
      Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.cloudStorageObjectRepositoryProvider = cloudStorageObjectRepositoryProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public SendHistViewModel get() {
    // The providers are resolved left to right, cloud storage first, matching the constructor's
    // parameter order. Every call yields a fresh view model, and this factory keeps no reference
    // to it.
    return newInstance(cloudStorageObjectRepositoryProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static SendHistViewModel_Factory create(
      Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new SendHistViewModel_Factory(cloudStorageObjectRepositoryProvider, currentInfoRepositoryProvider);
  }

  public static SendHistViewModel newInstance(
      CloudStorageObjectRepository cloudStorageObjectRepository,
      CurrentInfoRepository currentInfoRepository) {
    return new SendHistViewModel(cloudStorageObjectRepository, currentInfoRepository);
  }
}
