/*
 * Lets Hilt inject dependencies into a VersusThreeDotsMenuFragment through one method.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.threeDotsMenu;

public interface VersusThreeDotsMenuFragment_GeneratedInjector {
  void injectVersusThreeDotsMenuFragment(VersusThreeDotsMenuFragment versusThreeDotsMenuFragment);
}
