/*
 * Supplies TitleHomeViewModel's key string through Dagger's Factory interface. It delegates to
 * KeyModule.provide and rejects a null result. create hands back a single shared instance.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TitleHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned by the module method fails here, before it can enter the key set.
    return Preconditions.checkNotNullFromProvides(TitleHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the singleton until the first call to create.
   */
  private static final class InstanceHolder {
    private static final TitleHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
