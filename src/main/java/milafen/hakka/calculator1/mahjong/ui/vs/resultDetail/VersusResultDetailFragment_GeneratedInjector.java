/*
 * Declares the Hilt member-injection entry point for VersusResultDetailFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultDetail;

public interface VersusResultDetailFragment_GeneratedInjector {
  void injectVersusResultDetailFragment(VersusResultDetailFragment versusResultDetailFragment);
}
