/*
 * Declares the single hook that injects dependencies into a VersusHistoryFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history;

public interface VersusHistoryFragment_GeneratedInjector {
  void injectVersusHistoryFragment(VersusHistoryFragment versusHistoryFragment);
}
