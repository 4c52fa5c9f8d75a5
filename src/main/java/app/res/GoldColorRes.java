/*
 * Holds one int constant, assigned at class initialization in the static block.
 */
package app.res;

public final class GoldColorRes {
  public static final int libcommon_gold;

  static {
    libcommon_gold = 2131820544;
  }
}
