package app.draw.comment;

/**
 * Sizes of a draw ad slot.
 */
public class AdSlotHelper {

    /** The height in dp of a full-screen (9:16) draw ad of this width in dp. */
    public static int getAdHeight(int widthDp) {
        return widthDp * 16 / 9;
    }
}
