/*
 * Wraps one Entry of three ints; entry is null until assigned.
 */
package feed.model;

public class Holder {
    public Entry entry;
    public static class Entry{
        public int first;
        public int second;
        public int third;
    }
}
