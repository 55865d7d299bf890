/*
 * Creates VersusEditViewModel instances for Dagger from four providers: participant manager,
 * current-info repository, rule helper and game recorder. Each get call resolves every provider
 * once, then newInstance passes the objects to the view model constructor unchanged.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder;
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;

public final class VersusEditViewModel_Factory implements Factory<VersusEditViewModel> {
  /**
   * The constructor sets all four providers and nothing replaces them, so one factory serves every
   * request for the view model.
   */
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<GameRecorder> gameRecorderProvider;

  public VersusEditViewModel_Factory(Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider, Provider<GameRecorder> gameRecorderProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.gameRecorderProvider = gameRecorderProvider;
  }

  @Override
  public VersusEditViewModel get() {
    // Each call yields a new view model. Whether its dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(participantManagerProvider.get(), currentInfoRepositoryProvider.get(), ruleHelperProvider.get(), gameRecorderProvider.get());
  }

  public static VersusEditViewModel_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<RuleHelper> ruleHelperProvider, Provider<GameRecorder> gameRecorderProvider) {
    // create only wraps the constructor, so both produce a factory bound to the same providers.
    return new VersusEditViewModel_Factory(participantManagerProvider, currentInfoRepositoryProvider, ruleHelperProvider, gameRecorderProvider);
  }

  public static VersusEditViewModel newInstance(ParticipantManager participantManager,
      CurrentInfoRepository currentInfoRepository, RuleHelper ruleHelper,
      GameRecorder gameRecorder) {
    // Arguments are passed in constructor order. All four types differ, so a mismatch fails at
    // compile time.
    return new VersusEditViewModel(participantManager, currentInfoRepository, ruleHelper, gameRecorder);
  }
}
