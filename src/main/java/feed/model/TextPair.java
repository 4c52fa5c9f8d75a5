/*
 * Two public strings, null until assigned; same shape as StringPair.
 */
package feed.model;

public class TextPair {
    public String first;
    public String second;
}
