package milafen.hakka.calculator1.mahjong.ui.converter.sendhist;

/**
 * Implementations set this fragment's injected fields from the dependency graph.
 */
public interface SendHistFragment_GeneratedInjector {

  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectSendHistFragment(
      SendHistFragment fragment);
}
