/*
 * Holds a feed's column count and page size together with optional key-value items, banner
 * numbers, text strings and margin sizes. All of these are public mutable fields, and every nested
 * part is null until assigned.
 */
package feed.model;

import java.util.List;

public class FeedConfig {
    public int columns,pageSize;
    public Texts texts;
    public Banner banner;
    public Margins margins;
    public List<Item> items;
    public static class Item{
        /**
         * category is feed after the two-argument constructor; the three-argument one overwrites
         * it, even with null.
         */
        public String key,value,category="feed";
        public Item(String key, String value) {
            this.key = key;
            this.value = value;

        }

        public Item(String key, String value, String category) {
            this.key = key;
            this.value = value;
            this.category = category;
        }
    }
    public static class Banner{
        public int first,second,third;
        public String label;
    }
    public static class Texts {
        public String header,footer,title,tooltip,message,caption,emptyText;
        public String placeholder,hint,suffix,prefix;
        public String positive, negative;

    }
    public static class Margins {
        public int top,right,bottom,left;
        public int width,height,radius,elevation,gap;
    }

}
