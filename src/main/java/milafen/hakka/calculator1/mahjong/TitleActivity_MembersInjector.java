/*
 * Fills a TitleActivity's profsHelper field with a PrefsHelper taken from a provider, doing a
 * fresh provider lookup for every instance injected.
 */
package milafen.hakka.calculator1.mahjong;

import dagger.MembersInjector;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.util.PrefsHelper;

public final class TitleActivity_MembersInjector implements MembersInjector<TitleActivity> {
  private final Provider<PrefsHelper> profsHelperProvider;

  public TitleActivity_MembersInjector(Provider<PrefsHelper> profsHelperProvider) {
    this.profsHelperProvider = profsHelperProvider;
  }

  public static MembersInjector<TitleActivity> create(Provider<PrefsHelper> profsHelperProvider) {
    return new TitleActivity_MembersInjector(profsHelperProvider);
  }

  @Override
  public void injectMembers(TitleActivity instance) {
    // get() runs on every injection, so the PrefsHelper binding's scope decides whether separate
    // activity instances share one helper.
    injectProfsHelper(instance, profsHelperProvider.get());
  }

  /**
   * Static so the component can set the field without constructing this class; it writes the field
   * directly, so profsHelper cannot be private.
   */
  public static void injectProfsHelper(TitleActivity instance, PrefsHelper profsHelper) {
    instance.profsHelper = profsHelper;
  }
}
