package milafen.hakka.calculator1.mahjong.ui.converter.group;

/**
 * Implementations set this fragment's injected fields from the dependency graph.
 */
public interface ConvertGroupFragment_GeneratedInjector {

  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectConvertGroupFragment(
      ConvertGroupFragment fragment);
}
