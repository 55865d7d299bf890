/*
 * Builds a StoreHomeViewModel from a BillingClientWrapper provider and a PreferenceRepository
 * provider, both stored at construction. Each get resolves both providers and passes the results
 * to newInstance, so every call returns a new view model.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.BillingClientWrapper;
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class StoreHomeViewModel_Factory implements Factory<StoreHomeViewModel> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public StoreHomeViewModel_Factory(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // Only stores the providers; no dependency is created at construction time.
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public StoreHomeViewModel get() {
    // The billing wrapper is resolved first and the preference repository second. If the first
    // provider throws, the second is not reached.
    return newInstance(billingClientWrapperProvider.get(), preferenceRepositoryProvider.get());
  }

  public static StoreHomeViewModel_Factory create(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new StoreHomeViewModel_Factory(billingClientWrapperProvider, preferenceRepositoryProvider);
  }

  /**
   * Constructs the view model directly from instances the caller supplies, without using
   * providers.
   */
  public static StoreHomeViewModel newInstance(BillingClientWrapper billingClientWrapper,
      PreferenceRepository preferenceRepository) {
    return new StoreHomeViewModel(billingClientWrapper, preferenceRepository);
  }
}
