/*
 * Declares one method that injects dependencies into a RecordDetailGameActivity.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame;

public interface RecordDetailGameActivity_GeneratedInjector {
  void injectRecordDetailGameActivity(RecordDetailGameActivity recordDetailGameActivity);
}
