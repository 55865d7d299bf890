/*
 * Makes AppPurchaseManager objects that need only an Android Context. get() reads the Context
 * provider on each call and passes the value to newInstance, where the constructor is called, so
 * every get() returns a new manager. create() is a static alternative to the constructor.
 */
package milafen.hakka.calculator1.mahjong.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPurchaseManager_Factory implements Factory<AppPurchaseManager> {
  private final Provider<Context> contextProvider;

  public AppPurchaseManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPurchaseManager get() {
    return newInstance(contextProvider.get());
  }

  public static AppPurchaseManager_Factory create(Provider<Context> contextProvider) {
    return new AppPurchaseManager_Factory(contextProvider);
  }

  public static AppPurchaseManager newInstance(Context context) {
    return new AppPurchaseManager(context);
  }
}
