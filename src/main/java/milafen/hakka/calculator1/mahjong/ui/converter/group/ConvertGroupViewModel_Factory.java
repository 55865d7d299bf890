/*
 * Builds ConvertGroupViewModel objects for Dagger from a GroupRepository held behind a Provider.
 * create wraps the provider in a factory, get resolves the provider and sends the result to
 * newInstance, and newInstance calls the constructor directly.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.GroupRepository;

public final class ConvertGroupViewModel_Factory implements Factory<ConvertGroupViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public ConvertGroupViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public ConvertGroupViewModel get() {
    // Each call resolves the provider again and builds a new view model; nothing is cached here,
    // so any reuse depends on how the caller scopes it.
    return newInstance(groupRepositoryProvider.get());
  }

  public static ConvertGroupViewModel_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new ConvertGroupViewModel_Factory(groupRepositoryProvider);
  }

  public static ConvertGroupViewModel newInstance(GroupRepository groupRepository) {
    return new ConvertGroupViewModel(groupRepository);
  }
}
