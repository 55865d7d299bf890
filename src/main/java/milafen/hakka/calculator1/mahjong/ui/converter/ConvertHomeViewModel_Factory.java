/*
 * Creates ConvertHomeViewModel for Dagger from six dependencies: a RuleHelper, a GameRepository, a
 * JsonConvertHelper, a FireStoreHelper, a CurrentInfoRepository and a
 * CloudStorageObjectRepository. The constructor stores one Provider per dependency. get() resolves
 * all six in order and passes them to newInstance, and create wraps the same six Providers into a
 * new factory. Nothing is resolved until get() is called.
 */
package milafen.hakka.calculator1.mahjong.ui.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper;
import milafen.hakka.calculator1.mahjong.model.manager.JsonConvertHelper;
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class ConvertHomeViewModel_Factory implements Factory<ConvertHomeViewModel> {
  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<JsonConvertHelper> jsonConvertHelperProvider;

  private final Provider<FireStoreHelper> fireStoreHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider;

  public ConvertHomeViewModel_Factory(Provider<RuleHelper> ruleHelperProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<JsonConvertHelper> jsonConvertHelperProvider,
      Provider<FireStoreHelper> fireStoreHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider) {
    // The Providers are only stored here and none is queried, so failures in building any
    // dependency are deferred until get().
    this.ruleHelperProvider = ruleHelperProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.jsonConvertHelperProvider = jsonConvertHelperProvider;
    this.fireStoreHelperProvider = fireStoreHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.cloudStorageObjectRepositoryProvider = cloudStorageObjectRepositoryProvider;
  }

  @Override
  public ConvertHomeViewModel get() {
    // Resolves every Provider on each call in the constructor's parameter order, rule helper first
    // and cloud storage repository last. Each ViewModel therefore gets whatever instances those
    // Providers return at that moment.
    return newInstance(ruleHelperProvider.get(), gameRepositoryProvider.get(), jsonConvertHelperProvider.get(), fireStoreHelperProvider.get(), currentInfoRepositoryProvider.get(), cloudStorageObjectRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six Providers in the same order.
   */
  public static ConvertHomeViewModel_Factory create(Provider<RuleHelper> ruleHelperProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<JsonConvertHelper> jsonConvertHelperProvider,
      Provider<FireStoreHelper> fireStoreHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<CloudStorageObjectRepository> cloudStorageObjectRepositoryProvider) {
    return new ConvertHomeViewModel_Factory(ruleHelperProvider, gameRepositoryProvider, jsonConvertHelperProvider, fireStoreHelperProvider, currentInfoRepositoryProvider, cloudStorageObjectRepositoryProvider);
  }

  /**
   * Each parameter has a distinct type, so a mismatch with the ViewModel constructor's order fails
   * to compile rather than silently swapping dependencies.
   */
  public static ConvertHomeViewModel newInstance(RuleHelper ruleHelper,
      GameRepository gameRepository, JsonConvertHelper jsonConvertHelper,
      FireStoreHelper fireStoreHelper, CurrentInfoRepository currentInfoRepository,
      CloudStorageObjectRepository cloudStorageObjectRepository) {
    return new ConvertHomeViewModel(ruleHelper, gameRepository, jsonConvertHelper, fireStoreHelper, currentInfoRepository, cloudStorageObjectRepository);
  }
}
