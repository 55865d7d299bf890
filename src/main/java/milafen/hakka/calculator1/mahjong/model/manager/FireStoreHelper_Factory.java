/*
 * Produces FireStoreHelper objects that take only an Android Context. get() asks the provider for
 * the Context each time and passes it to newInstance, so each call constructs a new helper.
 * create() wraps the constructor for static use.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireStoreHelper_Factory implements Factory<FireStoreHelper> {
  private final Provider<Context> contextProvider;

  public FireStoreHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FireStoreHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FireStoreHelper_Factory create(Provider<Context> contextProvider) {
    return new FireStoreHelper_Factory(contextProvider);
  }

  public static FireStoreHelper newInstance(Context context) {
    return new FireStoreHelper(context);
  }
}
