/*
 * Holds three string codes as public fields, all null until assigned.
 */
package feed.model;

public class CodeSet {
    public String primary, secondary, tertiary;
}
