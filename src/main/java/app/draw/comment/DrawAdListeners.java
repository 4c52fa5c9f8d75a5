package app.draw.comment;

/**
 * Listeners that the draw feed page hands to its rows.
 */
public final class DrawAdListeners {

    private DrawAdListeners() {
    }

    /** What a row of the draw feed tells its page; the page's AdClickListenerImpl. */
    public interface AdClickListener {
    }
}
