/*
 * Builds NameListViewModel instances for Dagger. The factory holds one Provider for each of the
 * four constructor dependencies. Each get() call asks every provider for a value and passes the
 * values to the constructor. create() wraps a set of providers in a new factory. newInstance() is
 * the direct constructor path that get() uses, and callers that already hold the dependencies can
 * call it too.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager;
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.GroupRepository;
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository;

public final class NameListViewModel_Factory implements Factory<NameListViewModel> {
  private final Provider<ParticipantManager> participantManagerProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public NameListViewModel_Factory(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.participantManagerProvider = participantManagerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public NameListViewModel get() {
    // Each provider is asked for a value on every call, in constructor order. Whether a dependency
    // is shared or fresh therefore depends on how that provider is scoped. The view model itself
    // is always new.
    return newInstance(participantManagerProvider.get(), playerRepositoryProvider.get(), currentInfoRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static NameListViewModel_Factory create(
      Provider<ParticipantManager> participantManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    // The factory holds per-call providers, so it cannot be a shared singleton, and each create()
    // call returns a new factory.
    return new NameListViewModel_Factory(participantManagerProvider, playerRepositoryProvider, currentInfoRepositoryProvider, groupRepositoryProvider);
  }

  public static NameListViewModel newInstance(ParticipantManager participantManager,
      PlayerRepository playerRepository, CurrentInfoRepository currentInfoRepository,
      GroupRepository groupRepository) {
    // The arguments must stay in the order the constructor declares them: participant manager,
    // player repository, current-info repository, group repository.
    return new NameListViewModel(participantManager, playerRepository, currentInfoRepository, groupRepository);
  }
}
