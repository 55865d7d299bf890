/*
 * Declares how a RecordHomePlayerFragment instance gets its dependencies injected.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player;

public interface RecordHomePlayerFragment_GeneratedInjector {
  void injectRecordHomePlayerFragment(RecordHomePlayerFragment recordHomePlayerFragment);
}
