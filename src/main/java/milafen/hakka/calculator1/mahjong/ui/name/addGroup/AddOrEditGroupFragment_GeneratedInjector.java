package milafen.hakka.calculator1.mahjong.ui.name.addGroup;

/**
 * Implementations set this fragment's injected fields from the dependency graph.
 */
public interface AddOrEditGroupFragment_GeneratedInjector {

  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectAddOrEditGroupFragment(
      AddOrEditGroupFragment fragment);
}
