/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * VersusResultHistoryFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultHistory;

public interface VersusResultHistoryFragment_GeneratedInjector {
  void injectVersusResultHistoryFragment(VersusResultHistoryFragment versusResultHistoryFragment);
}
