/*
 * Declares the single method Hilt calls to inject a VersusHoraInputTableFragment's dependencies.
 */
package milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable;

public interface VersusHoraInputTableFragment_GeneratedInjector {
  void injectVersusHoraInputTableFragment(VersusHoraInputTableFragment versusHoraInputTableFragment);
}
