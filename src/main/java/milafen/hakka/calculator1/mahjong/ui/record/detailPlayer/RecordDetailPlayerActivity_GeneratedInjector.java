/*
 * Declares one method that injects dependencies into a RecordDetailPlayerActivity.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer;

public interface RecordDetailPlayerActivity_GeneratedInjector {
  void injectRecordDetailPlayerActivity(RecordDetailPlayerActivity recordDetailPlayerActivity);
}
