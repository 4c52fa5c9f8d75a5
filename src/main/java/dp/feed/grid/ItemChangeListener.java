/*
 * An ActionListener that also receives item changes with scroll and like flags.
 */
package dp.feed.grid;

import java.util.List;

import sdk.dp.internal.widget.feed.event.ActionListener;

public interface ItemChangeListener extends ActionListener {
    void onItemChanged(final int postion, boolean scroll, boolean like, List frs);
}
