/*
 * Hides the expand button on click and shows the collapse view only when the panel is not already
 * marked expanded.
 */
package app.news.detail.related;

import android.view.View;

public class ExpandToggleListener implements View.OnClickListener {
    public final NewsDetailPanel panel;

    public ExpandToggleListener(NewsDetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.expandButton.setVisibility(View.GONE);
        panel.collapseView.setVisibility(panel.expanded ? View.GONE : View.VISIBLE);
    }
}
