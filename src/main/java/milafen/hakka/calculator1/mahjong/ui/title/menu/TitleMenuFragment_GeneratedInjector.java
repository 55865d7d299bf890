/*
 * Declares the single method Hilt calls to inject a TitleMenuFragment's dependencies.
 */
package milafen.hakka.calculator1.mahjong.ui.title.menu;

public interface TitleMenuFragment_GeneratedInjector {
  void injectTitleMenuFragment(TitleMenuFragment titleMenuFragment);
}
