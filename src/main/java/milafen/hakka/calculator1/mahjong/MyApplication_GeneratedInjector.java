/*
 * Requires implementers to supply one method that injects into a given MyApplication.
 */
package milafen.hakka.calculator1.mahjong;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication application);
}
