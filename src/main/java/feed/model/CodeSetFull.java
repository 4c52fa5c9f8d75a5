/*
 * Holds four string codes as public fields, all null until assigned.
 */
package feed.model;

public class CodeSetFull {
    public String primary, secondary, tertiary, quaternary;
}
