/*
 * Holds two static, mutable int ids shared process-wide, defaulting to zero.
 */
package app.city.util;

public class CityResIds {

    public static int iconId;
    public static int colorId;
}
