/*
 * Mutable integer counter, starting at zero, that holders share by reference.
 */
package feed.model;

public class Counter {
    public int count = 0;
}
