/*
 * Exposes one volatile static field for a shared instance of itself.
 */
package app.dp.news.item;

public class SharedInstanceHolder {
    public static volatile SharedInstanceHolder INSTANCE;
}
