/*
 * Creates PrefsHelper objects for Dagger from a Context provider. get() reads the provider on each
 * call and hands the Context to newInstance, which calls PrefsHelper's constructor.
 */
package milafen.hakka.calculator1.mahjong.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsHelper_Factory implements Factory<PrefsHelper> {
  private final Provider<Context> contextProvider;

  public PrefsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PrefsHelper_Factory create(Provider<Context> contextProvider) {
    return new PrefsHelper_Factory(contextProvider);
  }

  /**
   * Direct path for callers already holding a Context.
   */
  public static PrefsHelper newInstance(Context context) {
    return new PrefsHelper(context);
  }
}
