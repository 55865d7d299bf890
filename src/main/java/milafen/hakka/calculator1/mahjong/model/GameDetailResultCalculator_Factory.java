/*
 * Creates GameDetailResultCalculator objects, which need no dependencies. Each get() or
 * newInstance() call builds a new one, while create() returns one shared factory.
 */
package milafen.hakka.calculator1.mahjong.model;

import dagger.internal.Factory;

public final class GameDetailResultCalculator_Factory implements Factory<GameDetailResultCalculator> {
  @Override
  public GameDetailResultCalculator get() {
    return newInstance();
  }

  public static GameDetailResultCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameDetailResultCalculator newInstance() {
    return new GameDetailResultCalculator();
  }

  /**
   * The JVM initializes this holder on its first access from create(), so the single factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GameDetailResultCalculator_Factory INSTANCE = new GameDetailResultCalculator_Factory();
  }
}
