/*
 * Holds a view holder and the item bound to it for a click; on click it only checks that the
 * holder is not null.
 */
package app.citypicker.adapter;

import android.view.View;

import java.util.Objects;

public class HolderClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final Object item;


    public HolderClickListener(ItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(holder);
    }
}
