/*
 * Declares how a Hilt component injects dependencies into a NameListFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList;

public interface NameListFragment_GeneratedInjector {
  void injectNameListFragment(NameListFragment nameListFragment);
}
