// Stand-in for the ByteDance content SDK (not served by any registry): its draw (full-screen
// video) feed page, with the state that the feed's rows read and the hooks that they call. The
// page's own list is not rebuilt here.
package app.draw.comment;

public class DrawFragment {
    /** The position of the row that shows now. */
    public int currentPosition;
    public DrawCommentFragment commentFragment;
    public AdVideoEventReporter drawVideoEvent;
    /** Set when the row showing now closed its ad. */
    public boolean adClosed;
    /** The ad request whose video plays now, and how many videos played to their end. */
    public FeedRequest playingRequest;
    public int finishedCount;

    /** The space in dp that a row keeps free at its bottom for the host: the params' offset. */
    public static int getBottomOffset(int pageType, int bottomOffset) {
        return bottomOffset;
    }

    /** What the rows of this page tell it. */
    public static class AdClickListenerImpl implements DrawAdListeners.AdClickListener {
        public final DrawFragment host;

        public AdClickListenerImpl(DrawFragment host) {
            this.host = host;
        }

        public void onCloseClick(boolean closedByUser) {
            host.adClosed = closedByUser;
        }

        public void onVideoStart(FeedRequest request) {
            host.playingRequest = request;
        }

        public void onVideoFinish() {
            host.finishedCount++;
            host.playingRequest = null;
        }
    }
}
