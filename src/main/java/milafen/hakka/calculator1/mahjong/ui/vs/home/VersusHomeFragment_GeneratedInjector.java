/*
 * Declares the single hook that injects dependencies into a VersusHomeFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home;

public interface VersusHomeFragment_GeneratedInjector {
  void injectVersusHomeFragment(VersusHomeFragment versusHomeFragment);
}
