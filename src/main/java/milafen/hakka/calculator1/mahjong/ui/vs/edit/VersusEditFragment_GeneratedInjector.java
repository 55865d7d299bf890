/*
 * Declares the single method Hilt calls to inject a VersusEditFragment's dependencies.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.edit;

public interface VersusEditFragment_GeneratedInjector {
  void injectVersusEditFragment(VersusEditFragment versusEditFragment);
}
