/*
 * Declares one method that injects dependencies into a RecordDetailGameFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame;

public interface RecordDetailGameFragment_GeneratedInjector {
  void injectRecordDetailGameFragment(RecordDetailGameFragment recordDetailGameFragment);
}
