package app.dislike.dialog;

import java.util.WeakHashMap;

/**
 * Registry of the dislike dialogs that are showing. Keys are weak, so a dialog that is gone
 * leaves it by itself.
 */
public class GridView {
    private static final GridView database = new GridView();

    public final WeakHashMap<Object, Object> dialogs = new WeakHashMap<>();

    public static GridView getDatabase() {
        return database;
    }
}
