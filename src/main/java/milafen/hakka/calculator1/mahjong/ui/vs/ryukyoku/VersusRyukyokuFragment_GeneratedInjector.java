/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * VersusRyukyokuFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku;

public interface VersusRyukyokuFragment_GeneratedInjector {
  void injectVersusRyukyokuFragment(VersusRyukyokuFragment versusRyukyokuFragment);
}
