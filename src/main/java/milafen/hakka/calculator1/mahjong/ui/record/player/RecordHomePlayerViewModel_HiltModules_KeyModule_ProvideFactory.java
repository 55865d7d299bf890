/*
 * Exposes RecordHomePlayerViewModel's key string as a Dagger Factory, forwarding to
 * KeyModule.provide and sharing one instance through create.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordHomePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordHomePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, instead of handing null onward.
    return Preconditions.checkNotNullFromProvides(RecordHomePlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first runs, which builds the single instance lazily.
   */
  private static final class InstanceHolder {
    private static final RecordHomePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordHomePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
