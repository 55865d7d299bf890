/*
 * Produces SoundEffectManager objects from a Context supplied by a Provider. The Context is
 * fetched on every get() and handed to newInstance, which calls the constructor, so each call
 * yields a separate manager. The static create() builds the factory from the same provider.
 */
package milafen.hakka.calculator1.mahjong.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundEffectManager_Factory implements Factory<SoundEffectManager> {
  private final Provider<Context> contextProvider;

  public SoundEffectManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundEffectManager get() {
    return newInstance(contextProvider.get());
  }

  public static SoundEffectManager_Factory create(Provider<Context> contextProvider) {
    return new SoundEffectManager_Factory(contextProvider);
  }

  public static SoundEffectManager newInstance(Context context) {
    return new SoundEffectManager(context);
  }
}
