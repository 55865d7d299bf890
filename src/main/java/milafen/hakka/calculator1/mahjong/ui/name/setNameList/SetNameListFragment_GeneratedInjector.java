/*
 * Declares how a Hilt component injects dependencies into a SetNameListFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList;

public interface SetNameListFragment_GeneratedInjector {
  void injectSetNameListFragment(SetNameListFragment setNameListFragment);
}
