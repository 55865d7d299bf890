/*
 * Gives the activity component its method for injecting a TitleActivity.
 */
package milafen.hakka.calculator1.mahjong;

public interface TitleActivity_GeneratedInjector {
  void injectTitleActivity(TitleActivity titleActivity);
}
