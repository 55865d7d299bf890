package milafen.hakka.calculator1.mahjong.ui.name.group;

/**
 * Implementations set this fragment's injected fields from the dependency graph.
 */
public interface GroupListFragment_GeneratedInjector {

  /**
   * Injects dependencies into {@code fragment}.
   */
  void injectGroupListFragment(
      GroupListFragment fragment);
}
