/*
 * Builds GroupListViewModel objects for Dagger from a GroupRepository and a CurrentInfoRepository,
 * each supplied by a Provider. create stores the two providers, get resolves both and forwards
 * them to newInstance, and newInstance invokes the constructor with the repositories in the same
 * order.
 */
package milafen.hakka.calculator1.mahjong.ui.name.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository;
import milafen.hakka.calculator1.mahjong.repository.GroupRepository;

public final class GroupListViewModel_Factory implements Factory<GroupListViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<CurrentInfoRepository> currentInfoRepositoryProvider;

  public GroupListViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.currentInfoRepositoryProvider = currentInfoRepositoryProvider;
  }

  @Override
  public GroupListViewModel get() {
    // Resolution order is group repository first, then current-info repository, matching the
    // constructor's parameters. Each call creates a new view model; the factory holds no state
    // beyond the two providers.
    return newInstance(groupRepositoryProvider.get(), currentInfoRepositoryProvider.get());
  }

  public static GroupListViewModel_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<CurrentInfoRepository> currentInfoRepositoryProvider) {
    return new GroupListViewModel_Factory(groupRepositoryProvider, currentInfoRepositoryProvider);
  }

  public static GroupListViewModel newInstance(GroupRepository groupRepository,
      CurrentInfoRepository currentInfoRepository) {
    return new GroupListViewModel(groupRepository, currentInfoRepository);
  }
}
