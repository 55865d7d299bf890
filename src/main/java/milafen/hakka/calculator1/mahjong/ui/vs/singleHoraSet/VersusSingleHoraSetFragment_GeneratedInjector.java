/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * VersusSingleHoraSetFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet;

public interface VersusSingleHoraSetFragment_GeneratedInjector {
  void injectVersusSingleHoraSetFragment(VersusSingleHoraSetFragment versusSingleHoraSetFragment);
}
