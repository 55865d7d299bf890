/*
 * Declares the single method through which a TitleHomeFragment instance receives its injected
 * members.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home;

public interface TitleHomeFragment_GeneratedInjector {
  void injectTitleHomeFragment(TitleHomeFragment titleHomeFragment);
}
