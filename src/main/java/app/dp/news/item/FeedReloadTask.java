/*
 * Runnable that makes the host grid view reload its data, passing false to loadData.
 */
package app.dp.news.item;

public class FeedReloadTask implements Runnable {
    public final GridView host;

    public FeedReloadTask(GridView host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.loadData(false);
    }
}
