/*
 * Maps each bindable property name to a unique int id, assigned consecutively from 0 in
 * alphabetical name order.
 */
package milafen.hakka.calculator1.mahjong;

public class BR {
  /**
   * _all holds 0, outside the 1-to-17 range that the named properties occupy, so it never collides
   * with any of them.
   */
  public static final int _all = 0;

  public static final int adViewModel = 1;

  public static final int content = 2;

  public static final int contents = 3;

  public static final int current = 4;

  public static final int dat = 5;

  public static final int hist = 6;

  public static final int hora = 7;

  public static final int horaViewModel = 8;

  public static final int isCurrent = 9;

  public static final int isUnlocked = 10;

  public static final int item = 11;

  public static final int layout = 12;

  public static final int nameViewModel = 13;

  public static final int seatPos = 14;

  public static final int setting = 15;

  public static final int title = 16;

  public static final int viewModel = 17;
}
