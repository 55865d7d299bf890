package milafen.hakka.calculator1.mahjong.ui.converter.player;

/**
 * Implementations set this fragment's injected fields from the dependency graph.
 */
public interface ConvertPlayerFragment_GeneratedInjector {

  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectConvertPlayerFragment(
      ConvertPlayerFragment fragment);
}
