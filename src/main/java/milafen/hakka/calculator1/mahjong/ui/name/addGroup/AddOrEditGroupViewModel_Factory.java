/*
 * Builds AddOrEditGroupViewModel objects for Dagger from a GroupRepository obtained through a
 * Provider. create makes the factory, get resolves the repository and delegates to newInstance,
 * and newInstance calls the constructor with no further wiring.
 */
package milafen.hakka.calculator1.mahjong.ui.name.addGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.GroupRepository;

public final class AddOrEditGroupViewModel_Factory implements Factory<AddOrEditGroupViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public AddOrEditGroupViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public AddOrEditGroupViewModel get() {
    // Resolves the provider on every call, so two calls give two distinct view models unless the
    // provider or caller adds scoping.
    return newInstance(groupRepositoryProvider.get());
  }

  public static AddOrEditGroupViewModel_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new AddOrEditGroupViewModel_Factory(groupRepositoryProvider);
  }

  public static AddOrEditGroupViewModel newInstance(GroupRepository groupRepository) {
    return new AddOrEditGroupViewModel(groupRepository);
  }
}
