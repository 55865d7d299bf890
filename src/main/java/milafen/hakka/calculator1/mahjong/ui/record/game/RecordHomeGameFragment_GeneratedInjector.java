/*
 * Declares one method that injects dependencies into a RecordHomeGameFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game;

public interface RecordHomeGameFragment_GeneratedInjector {
  void injectRecordHomeGameFragment(RecordHomeGameFragment recordHomeGameFragment);
}
