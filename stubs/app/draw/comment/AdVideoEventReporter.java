// Stand-in for the ByteDance content SDK (not served by any registry): the reports of the draw
// feed's ad video events that it would send to its server; here they go to Logcat.
package app.draw.comment;

import android.util.Log;

public class AdVideoEventReporter {
    public final String category;

    public AdVideoEventReporter(String category) {
        this.category = category;
    }

    public void onPlay() {
        report("play");
    }

    public void onPause() {
        report("pause");
    }

    public void onContinue() {
        report("continue");
    }

    public void onComplete() {
        report("complete");
    }

    public void onError() {
        report("error");
    }

    private void report(String event) {
        Log.i("AdVideoEventReporter", category + " ad video " + event);
    }
}
