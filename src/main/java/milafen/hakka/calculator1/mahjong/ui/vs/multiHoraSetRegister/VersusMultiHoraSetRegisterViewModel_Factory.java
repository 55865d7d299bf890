/*
 * Builds VersusMultiHoraSetRegisterViewModel instances for Dagger. Each get call pulls a
 * RuleHelper from the stored provider and passes it to the constructor.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister;

import dagger.internal.Factory;

import javax.inject.Provider;

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper;

public final class VersusMultiHoraSetRegisterViewModel_Factory implements Factory<VersusMultiHoraSetRegisterViewModel> {
  /**
   * This provider is asked once per get call, so whether view models share a RuleHelper depends on
   * how the provider is scoped.
   */
  private final Provider<RuleHelper> ruleHelperProvider;

  public VersusMultiHoraSetRegisterViewModel_Factory(Provider<RuleHelper> ruleHelperProvider) {
    this.ruleHelperProvider = ruleHelperProvider;
  }

  @Override
  public VersusMultiHoraSetRegisterViewModel get() {
    return newInstance(ruleHelperProvider.get());
  }

  public static VersusMultiHoraSetRegisterViewModel_Factory create(
      Provider<RuleHelper> ruleHelperProvider) {
    return new VersusMultiHoraSetRegisterViewModel_Factory(ruleHelperProvider);
  }

  /**
   * Static path for when a RuleHelper is already in hand, with no provider involved.
   */
  public static VersusMultiHoraSetRegisterViewModel newInstance(RuleHelper ruleHelper) {
    return new VersusMultiHoraSetRegisterViewModel(ruleHelper);
  }
}
