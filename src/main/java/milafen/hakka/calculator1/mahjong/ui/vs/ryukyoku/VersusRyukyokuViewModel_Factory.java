/*
 * Builds VersusRyukyokuViewModel instances for Dagger from providers of a ParticipantManager, a
 * CurrentInfoRepository and a ScoreCalcHelper. create wraps the three providers in a factory. get
 * draws one value from each and passes them to newInstance, which calls the view model
 * constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class VersusRyukyokuViewModel_Factory implements Factory<VersusRyukyokuViewModel> {
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<ScoreCalcHelper> scoreCalcHelperProvider;

  /**
   * Keeps the providers only; none is asked for a value until get runs.
   */
  public VersusRyukyokuViewModel_Factory(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.scoreCalcHelperProvider = scoreCalcHelperProvider;
  }

  @Override
  public VersusRyukyokuViewModel get() {
    // Providers are queried on every call, so each call yields a new view model. The arguments
    // follow the constructor's order: participant manager, repository, then score helper.
    return newInstance(participantManagerProvider.get(), currentInfoRepositoryProvider.get(), scoreCalcHelperProvider.get());
  }

  public static VersusRyukyokuViewModel_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider) {
    return new VersusRyukyokuViewModel_Factory(participantManagerProvider, currentInfoRepositoryProvider, scoreCalcHelperProvider);
  }

  /**
   * Being static, it can build the view model from dependencies already at hand, with no providers
   * involved.
   */
  public static VersusRyukyokuViewModel newInstance(ParticipantManager participantManager,
      CurrentInfoRepository currentInfoRepository, ScoreCalcHelper scoreCalcHelper) {
    return new VersusRyukyokuViewModel(participantManager, currentInfoRepository, scoreCalcHelper);
  }
}
