/*
 * Declares the single hook that injects dependencies into a VersusHomeActivity.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home;

public interface VersusHomeActivity_GeneratedInjector {
  void injectVersusHomeActivity(VersusHomeActivity versusHomeActivity);
}
