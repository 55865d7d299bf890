package milafen.hakka.calculator1.mahjong;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "milafen.hakka.calculator1.mahjong";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 18;

  public static final String VERSION_NAME = "5.3.20";
}
