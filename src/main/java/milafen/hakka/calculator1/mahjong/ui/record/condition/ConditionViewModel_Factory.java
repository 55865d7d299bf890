/*
 * Creates ConditionViewModel instances, which take no dependencies. One shared factory serves
 * every caller, and each get() builds a fresh view model.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition;

import dagger.internal.Factory;

public final class ConditionViewModel_Factory implements Factory<ConditionViewModel> {
  @Override
  public ConditionViewModel get() {
    return newInstance();
  }

  public static ConditionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionViewModel newInstance() {
    return new ConditionViewModel();
  }

  /**
   * The holder creates the shared factory on first use of create().
   */
  private static final class InstanceHolder {
    private static final ConditionViewModel_Factory INSTANCE = new ConditionViewModel_Factory();
  }
}
