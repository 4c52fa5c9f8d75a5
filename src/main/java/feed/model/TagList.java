/*
 * Holds a list of strings with a label, category, url and two count bounds.
 */
package feed.model;

import java.util.List;

public class TagList {
    public List<String> items;
    public String label;
    public String category;
    public String url;
    public int minCount;
    public int maxCount;
}
