/*
 * Builds VersusSingleHoraSetViewModel instances for Dagger from providers of a ScoreCalcHelper, a
 * ParticipantManager and a CurrentInfoRepository. create wraps the three providers in a factory.
 * get takes one value from each and passes them to newInstance, which runs the view model
 * constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class VersusSingleHoraSetViewModel_Factory implements Factory<VersusSingleHoraSetViewModel> {
  private final Provider<ScoreCalcHelper> scoreCalcHelperProvider;

  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  public VersusSingleHoraSetViewModel_Factory(
      Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.scoreCalcHelperProvider = scoreCalcHelperProvider;
    this.participantManagerProvider = participantManagerProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public VersusSingleHoraSetViewModel get() {
    // Each call queries every provider again and builds a new view model. The arguments keep the
    // constructor's order: score helper, participant manager, then repository.
    return newInstance(scoreCalcHelperProvider.get(), participantManagerProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static VersusSingleHoraSetViewModel_Factory create(
      Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new VersusSingleHoraSetViewModel_Factory(scoreCalcHelperProvider, participantManagerProvider, currentInfoRepositoryProvider);
  }

  /**
   * Being static, it can build the view model directly from dependencies already held, bypassing
   * the providers.
   */
  public static VersusSingleHoraSetViewModel newInstance(ScoreCalcHelper scoreCalcHelper,
      ParticipantManager participantManager, CurrentInfoRepository currentInfoRepository) {
    return new VersusSingleHoraSetViewModel(scoreCalcHelper, participantManager, currentInfoRepository);
  }
}
