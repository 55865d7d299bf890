/*
 * Builds VersusHomeViewModel instances for dependency injection from ten providers, one per
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() calls every provider again on each call and so constructs a new view
 * model each time. Whether the dependencies themselves are shared across view models is decided by
 * the providers' scoping, not here. newInstance is the one place the view model constructor is
 * invoked, so a change to that constructor's signature needs only this file's argument lists to
 * follow it.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.SoundEffectManager;
import milafen.hakka.calculator1.mahjong.model.manager.GameManager;
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder;
import milafen.hakka.calculator1.mahjong.model.manager.GameResultCalculator;
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper;
import milafen.hakka.calculator1.mahjong.model.manager.YakitoriManager;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class VersusHomeViewModel_Factory implements Factory<VersusHomeViewModel> {
  /**
   * Each field holds a provider, not a dependency, so this factory keeps no resolved objects
   * between get() calls.
   */
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<GameManager> gameManagerProvider;

  private final Provider<GameRecorder> gameRecorderProvider;

  private final Provider<GameResultCalculator> gameResultCalculatorProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<YakitoriManager> yakitoriManagerProvider;

  private final Provider<ScoreCalcHelper> scoreCalcHelperProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<SoundEffectManager> soundEffectManagerProvider;

  /**
   * The parameters stay in the order that newInstance and the view model constructor expect. All
   * ten types differ, so a swapped pair fails to compile, but the order must still be kept the
   * same across the constructor, create and newInstance.
   */
  public VersusHomeViewModel_Factory(Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameManager> gameManagerProvider, Provider<GameRecorder> gameRecorderProvider,
      Provider<GameResultCalculator> gameResultCalculatorProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<YakitoriManager> yakitoriManagerProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SoundEffectManager> soundEffectManagerProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.gameManagerProvider = gameManagerProvider;
    this.gameRecorderProvider = gameRecorderProvider;
    this.gameResultCalculatorProvider = gameResultCalculatorProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.yakitoriManagerProvider = yakitoriManagerProvider;
    this.scoreCalcHelperProvider = scoreCalcHelperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.soundEffectManagerProvider = soundEffectManagerProvider;
  }

  @Override
  public VersusHomeViewModel get() {
    // Calls the ten providers left to right in constructor order. If any provider throws,
    // construction stops and no view model is returned.
    return newInstance(participantManagerProvider.get(), currentInfoRepositoryProvider.get(), gameManagerProvider.get(), gameRecorderProvider.get(), gameResultCalculatorProvider.get(), gameRepositoryProvider.get(), yakitoriManagerProvider.get(), scoreCalcHelperProvider.get(), preferenceRepositoryProvider.get(), soundEffectManagerProvider.get());
  }

  /**
   * Static entry point used to wire this factory. Like the constructor, it stores the providers
   * without resolving them.
   */
  public static VersusHomeViewModel_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GameManager> gameManagerProvider, Provider<GameRecorder> gameRecorderProvider,
      Provider<GameResultCalculator> gameResultCalculatorProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<YakitoriManager> yakitoriManagerProvider,
      Provider<ScoreCalcHelper> scoreCalcHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SoundEffectManager> soundEffectManagerProvider) {
    return new VersusHomeViewModel_Factory(participantManagerProvider, currentInfoRepositoryProvider, gameManagerProvider, gameRecorderProvider, gameResultCalculatorProvider, gameRepositoryProvider, yakitoriManagerProvider, scoreCalcHelperProvider, preferenceRepositoryProvider, soundEffectManagerProvider);
  }

  /**
   * Lets a caller that already holds the ten objects build the view model directly, without going
   * through providers.
   */
  public static VersusHomeViewModel newInstance(ParticipantManager participantManager,
      CurrentInfoRepository currentInfoRepository, GameManager gameManager,
      GameRecorder gameRecorder, GameResultCalculator gameResultCalculator,
      GameRepository gameRepository, YakitoriManager yakitoriManager,
      ScoreCalcHelper scoreCalcHelper, PreferenceRepository preferenceRepository,
      SoundEffectManager soundEffectManager) {
    return new VersusHomeViewModel(participantManager, currentInfoRepository, gameManager, gameRecorder, gameResultCalculator, gameRepository, yakitoriManager, scoreCalcHelper, preferenceRepository, soundEffectManager);
  }
}
