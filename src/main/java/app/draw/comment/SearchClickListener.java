package app.draw.comment;

import android.view.View;

/**
 * A tap on the search row of a video. The search page that it would open, and the name of the
 * event that it would report, are not in this program, so the tap does nothing.
 */
public class SearchClickListener implements View.OnClickListener {

    public SearchClickListener(DrawVideoHolder holder) {
    }

    @Override
    public void onClick(View view) {
    }
}
