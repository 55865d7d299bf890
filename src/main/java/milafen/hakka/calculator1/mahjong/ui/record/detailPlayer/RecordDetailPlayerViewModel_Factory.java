/*
 * Builds RecordDetailPlayerViewModel objects for Dagger from three providers: RuleHelper,
 * CurrentInfoRepository and GameDetailResultCalculateRepository. The constructor only stores the
 * providers, and nothing is resolved until get runs. get resolves all three and passes the values
 * to newInstance. The static create wraps providers into a factory, while newInstance builds the
 * view model straight from values already in hand.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.GameDetailResultCalculateRepository;

public final class RecordDetailPlayerViewModel_Factory implements Factory<RecordDetailPlayerViewModel> {
  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<GameDetailResultCalculateRepository> calculateRepositoryProvider;

  public RecordDetailPlayerViewModel_Factory(Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameDetailResultCalculateRepository> calculateRepositoryProvider) {
    this.ruleHelperProvider = ruleHelperProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.calculateRepositoryProvider = calculateRepositoryProvider;
  }

  @Override
  public RecordDetailPlayerViewModel get() {
    // Java evaluates these arguments left to right on every call: rule helper, then current info,
    // then calculate repository. A provider that is not scoped therefore hands each new view model
    // its own fresh dependency.
    return newInstance(ruleHelperProvider.get(), currentInfoRepositoryProvider.get(), calculateRepositoryProvider.get());
  }

  public static RecordDetailPlayerViewModel_Factory create(
      Provider<RuleHelper> ruleHelperProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameDetailResultCalculateRepository> calculateRepositoryProvider) {
    return new RecordDetailPlayerViewModel_Factory(ruleHelperProvider, currentInfoRepositoryProvider, calculateRepositoryProvider);
  }

  /**
   * The argument order mirrors RecordDetailPlayerViewModel's constructor. The two repository
   * parameters have different types, so a swap would not compile.
   */
  public static RecordDetailPlayerViewModel newInstance(RuleHelper ruleHelper,
      CurrentInfoRepository currentInfoRepository,
      GameDetailResultCalculateRepository calculateRepository) {
    return new RecordDetailPlayerViewModel(ruleHelper, currentInfoRepository, calculateRepository);
  }
}
