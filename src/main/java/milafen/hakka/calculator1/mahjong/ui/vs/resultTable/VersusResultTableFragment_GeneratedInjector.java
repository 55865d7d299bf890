/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * VersusResultTableFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultTable;

public interface VersusResultTableFragment_GeneratedInjector {
  void injectVersusResultTableFragment(VersusResultTableFragment versusResultTableFragment);
}
