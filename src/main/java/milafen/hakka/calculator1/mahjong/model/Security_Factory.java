/*
 * Creates Security objects with no dependencies: get() and newInstance() build a new one on each
 * call, and create() returns the single factory held in InstanceHolder.
 */
package milafen.hakka.calculator1.mahjong.model;

import dagger.internal.Factory;

public final class Security_Factory implements Factory<Security> {
  @Override
  public Security get() {
    return newInstance();
  }

  public static Security_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Security newInstance() {
    return new Security();
  }

  private static final class InstanceHolder {
    private static final Security_Factory INSTANCE = new Security_Factory();
  }
}
