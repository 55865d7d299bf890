/*
 * Declares the entry point Hilt calls to fill the injected members of a
 * VersusMultiHoraSetRegisterFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister;

public interface VersusMultiHoraSetRegisterFragment_GeneratedInjector {
  void injectVersusMultiHoraSetRegisterFragment(
      VersusMultiHoraSetRegisterFragment versusMultiHoraSetRegisterFragment);
}
