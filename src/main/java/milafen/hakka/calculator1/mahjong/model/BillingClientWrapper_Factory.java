/*
 * Builds a BillingClientWrapper from three dependencies: a Context, a PreferenceRepository and a
 * Security, each pulled from its own Provider. The factory holds only the providers. Every get()
 * call asks all three for a value and passes them to newInstance in constructor order, so each
 * call makes a new BillingClientWrapper.
 */
package milafen.hakka.calculator1.mahjong.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository;

public final class BillingClientWrapper_Factory implements Factory<BillingClientWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<Security> securityProvider;

  public BillingClientWrapper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Security> securityProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public BillingClientWrapper get() {
    // The providers are queried here rather than in the constructor, so the dependencies are
    // resolved only when an instance is actually requested.
    return newInstance(contextProvider.get(), preferenceRepositoryProvider.get(), securityProvider.get());
  }

  public static BillingClientWrapper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Security> securityProvider) {
    return new BillingClientWrapper_Factory(contextProvider, preferenceRepositoryProvider, securityProvider);
  }

  public static BillingClientWrapper newInstance(Context context,
      PreferenceRepository preferenceRepository, Security security) {
    return new BillingClientWrapper(context, preferenceRepository, security);
  }
}
