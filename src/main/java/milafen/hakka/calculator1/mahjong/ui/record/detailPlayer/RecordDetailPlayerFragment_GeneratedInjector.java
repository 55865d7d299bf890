/*
 * Declares one method that injects dependencies into a RecordDetailPlayerFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer;

public interface RecordDetailPlayerFragment_GeneratedInjector {
  void injectRecordDetailPlayerFragment(RecordDetailPlayerFragment recordDetailPlayerFragment);
}
