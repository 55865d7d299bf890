/*
 * Declares the Hilt member-injection entry point for VersusResultFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result;

public interface VersusResultFragment_GeneratedInjector {
  void injectVersusResultFragment(VersusResultFragment versusResultFragment);
}
