/*
 * Holds grid dimensions as public ints with defaults of span 2, weight 1, gap 0 and align 2, plus
 * an optional Layout made of seven small records. minIndex and maxIndex start at -1, which is
 * outside any zero-based index. The nested Cell, Bounds, Offset, Margin, Padding, Gap and Size
 * classes share one shape of three ints and differ only in type, so the compiler keeps one from
 * being passed where another is expected.
 */
package feed.model;

public class GridLayout {

    public int rows;
    public int columns;
    public int spacing;
    public int inset;

    public int defaultSpan = 2;
    public int defaultWeight = 1;
    public int defaultGap = 0;
    public int defaultAlign = 2;

    public Layout layout;
    public int minIndex = -1;
    public int maxIndex = -1;



    public static class Cell {
        public int first;
        public int second;
        public int third;
    }

    public static class Bounds {
        public int first;
        public int second;
        public int third;
    }

    public static class Offset {
        public int first;
        public int second;
        public int third;
    }

    public static class Margin {
        public int first;
        public int second;
        public int third;
    }

    public static class Padding {
        public int first;
        public int second;
        public int third;
    }

    public static class Gap {
        public int first;
        public int second;
        public int third;
    }
    public static class Size {
        public int first;
        public int second;
        public int third;
    }
    /**
     * Every part starts null, so each must be created before its ints are written.
     */
    public static class Layout {
        public Cell cell;
        public Bounds bounds;
        public Offset offset;
        public Margin margin;
        public Padding padding;
        public Gap gap;
        public Size size;
    }

}
