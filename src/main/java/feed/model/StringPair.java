/*
 * Two public strings, both null until assigned; same shape as TextPair.
 */
package feed.model;

public class StringPair {
    public String first;
    public String second;
}
