/*
 * Creates GameResultDetailDataCalculator objects, which take no dependencies. get() and
 * newInstance() both return a fresh object each time, while create() always returns the same
 * factory.
 */
package milafen.hakka.calculator1.mahjong.model.manager;

import dagger.internal.Factory;

public final class GameResultDetailDataCalculator_Factory implements Factory<GameResultDetailDataCalculator> {
  @Override
  public GameResultDetailDataCalculator get() {
    return newInstance();
  }

  public static GameResultDetailDataCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameResultDetailDataCalculator newInstance() {
    return new GameResultDetailDataCalculator();
  }

  /**
   * Initialized on the first use of create().
   */
  private static final class InstanceHolder {
    private static final GameResultDetailDataCalculator_Factory INSTANCE = new GameResultDetailDataCalculator_Factory();
  }
}
