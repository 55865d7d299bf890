/*
 * Builds a TitleHomeViewModel from seven stored providers: CurrentInfoRepository,
 * ParticipantManager, GameRepository, GameManager, RuleHelper, PreferenceRepository and
 * SoundEffectManager. The constructor and create store the providers unresolved. get resolves all
 * seven on every call and forwards them to newInstance, which calls the view model's constructor.
 * Each get therefore yields a new view model, while sharing of the dependencies depends on the
 * providers given.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.SoundEffectManager;
import milafen.hakka.calculator1.mahjong.model.manager.GameManager;
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository;

public final class TitleHomeViewModel_Factory implements Factory<TitleHomeViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched afresh on every
   * get call.
   */
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<GameManager> gameManagerProvider;

  private final Provider<RuleHelper> ruleHelperProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<SoundEffectManager> soundEffectManagerProvider;

  public TitleHomeViewModel_Factory(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<GameManager> gameManagerProvider, Provider<RuleHelper> ruleHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SoundEffectManager> soundEffectManagerProvider) {
    // The assignments only record the providers; none is called here.
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.participantManagerProvider = participantManagerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameManagerProvider = gameManagerProvider;
    this.ruleHelperProvider = ruleHelperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.soundEffectManagerProvider = soundEffectManagerProvider;
  }

  @Override
  public TitleHomeViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order, from
    // current info through sound effects. If, for example, the GameManager provider throws,
    // RuleHelper, PreferenceRepository and SoundEffectManager are never resolved, and no view
    // model is produced.
    return newInstance(currentInfoRepositoryProvider.get(), participantManagerProvider.get(), gameRepositoryProvider.get(), gameManagerProvider.get(), ruleHelperProvider.get(), preferenceRepositoryProvider.get(), soundEffectManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the seven parameters must be passed in the same order.
   */
  public static TitleHomeViewModel_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<ParticipantManager> participantManagerProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<GameManager> gameManagerProvider, Provider<RuleHelper> ruleHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SoundEffectManager> soundEffectManagerProvider) {
    return new TitleHomeViewModel_Factory(currentInfoRepositoryProvider, participantManagerProvider, gameRepositoryProvider, gameManagerProvider, ruleHelperProvider, preferenceRepositoryProvider, soundEffectManagerProvider);
  }

  /**
   * Accepts already-built dependencies in the view model constructor's order. Several parameters
   * are distinct types, so a swap between two of them would not compile.
   */
  public static TitleHomeViewModel newInstance(CurrentInfoRepository currentInfoRepository,
      ParticipantManager participantManager, GameRepository gameRepository,
      GameManager gameManager, RuleHelper ruleHelper,
      PreferenceRepository preferenceRepository, SoundEffectManager soundEffectManager) {
    return new TitleHomeViewModel(currentInfoRepository, participantManager, gameRepository, gameManager, ruleHelper, preferenceRepository, soundEffectManager);
  }
}
