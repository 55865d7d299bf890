package milafen.hakka.calculator1.mahjong.ui.converter.game;

/**
 * Implementations set this fragment's injected fields from the dependency graph.
 */
public interface ConvertGameFragment_GeneratedInjector {

  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectConvertGameFragment(
      ConvertGameFragment fragment);
}
