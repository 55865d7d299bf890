/*
 * Builds TitleMenuViewModel instances for Dagger. The factory holds a PreferenceRepository
 * provider, and each get call pulls a repository from it and passes it to the view model
 * constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.title.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class TitleMenuViewModel_Factory implements Factory<TitleMenuViewModel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public TitleMenuViewModel_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public TitleMenuViewModel get() {
    // Every call makes a new view model. Whether the repository is shared between them depends on
    // how the provider is scoped.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static TitleMenuViewModel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new TitleMenuViewModel_Factory(preferenceRepositoryProvider);
  }

  public static TitleMenuViewModel newInstance(PreferenceRepository preferenceRepository) {
    return new TitleMenuViewModel(preferenceRepository);
  }
}
