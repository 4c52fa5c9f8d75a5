package app.dp.news.item;

import java.util.List;

/**
 * A page that shows the channels its presenter loaded.
 */
public interface SceneRecord {
    void onDataChanged(boolean isEmpty, List categories);
}
