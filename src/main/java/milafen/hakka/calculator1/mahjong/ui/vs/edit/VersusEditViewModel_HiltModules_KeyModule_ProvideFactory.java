/*
 * Adapts KeyModule.provide into a Dagger factory that returns the VersusEditViewModel key string.
 * create always returns one shared instance.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersusEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersusEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never passes into
    // the graph.
    return Preconditions.checkNotNullFromProvides(VersusEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersusEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersusEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
