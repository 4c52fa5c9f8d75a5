/*
 * Holds one volatile static reference of its own type, visible across threads.
 */
package dp.feed.grid;

public class InstanceHolder {
    public static volatile InstanceHolder instance;
}
