/*
 * Declares how a Hilt component injects dependencies into a SetNameListActivity.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList;

public interface SetNameListActivity_GeneratedInjector {
  void injectSetNameListActivity(SetNameListActivity setNameListActivity);
}
