/*
 * Declares how a Hilt component injects dependencies into a NameListActivity.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList;

public interface NameListActivity_GeneratedInjector {
  void injectNameListActivity(NameListActivity nameListActivity);
}
