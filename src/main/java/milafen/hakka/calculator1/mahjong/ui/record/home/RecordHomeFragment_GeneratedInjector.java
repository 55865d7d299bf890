/*
 * Declares the hook through which a RecordHomeFragment instance receives its injected
 * dependencies.
 */
package milafen.hakka.calculator1.mahjong.ui.record.home;

public interface RecordHomeFragment_GeneratedInjector {
  void injectRecordHomeFragment(RecordHomeFragment recordHomeFragment);
}
