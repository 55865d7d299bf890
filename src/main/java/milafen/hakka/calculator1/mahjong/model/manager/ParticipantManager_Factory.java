/*
 * Builds a ParticipantManager from a CurrentInfoRepository, PlayerRepository and
 * PreferenceRepository, each held as a Provider. ParticipantManager is a dependency of the
 * GameManager, GameRecorder, GameResultCalculator and YakitoriManager factories in this package.
 * This factory makes a new one on each get(), so any sharing between those consumers comes from
 * how its provider is bound.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class ParticipantManager_Factory implements Factory<ParticipantManager> {
  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ParticipantManager_Factory(Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public ParticipantManager get() {
    // All three providers are queried on every call, in the constructor's order.
    return newInstance(currentInfoRepositoryProvider.get(), playerRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static ParticipantManager_Factory create(
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ParticipantManager_Factory(currentInfoRepositoryProvider, playerRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * Constructs directly from ready objects, with no providers involved.
   */
  public static ParticipantManager newInstance(CurrentInfoRepository currentInfoRepository,
      PlayerRepository playerRepository, PreferenceRepository preferenceRepository) {
    return new ParticipantManager(currentInfoRepository, playerRepository, preferenceRepository);
  }
}
