/*
 * Declares the single hook that injects dependencies into a VersusMultiHoraSetFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet;

public interface VersusMultiHoraSetFragment_GeneratedInjector {
  void injectVersusMultiHoraSetFragment(VersusMultiHoraSetFragment versusMultiHoraSetFragment);
}
