/*
 * Declares the single method through which a StoreHomeFragment instance receives its injected
 * members.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome;

public interface StoreHomeFragment_GeneratedInjector {
  void injectStoreHomeFragment(StoreHomeFragment storeHomeFragment);
}
