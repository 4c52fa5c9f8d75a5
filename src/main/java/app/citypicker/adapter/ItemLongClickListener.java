/*
 * Forwards a long press on a row to the adapter's long-click listener, passing the item and
 * position fixed at construction.
 */
package app.citypicker.adapter;

import android.view.View;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final SimpleBaseAdapter adapter;

    public ItemLongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The boolean goes back to Android: with no listener set it returns false, so the press is
        // not consumed; otherwise the listener decides.
        return adapter.longClickListener == null ? false
                : adapter.longClickListener.onItemLongClick(adapter.items.get(position), position);
    }

}
