/*
 * Base view holder for list rows. One constructor inflates a layout into the parent and then runs
 * the initView hook for subclasses, and bindItem installs a click listener that carries the bound
 * item.
 */
package app.citypicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(T item, int position) {
        // Each bind replaces the previous listener, so a recycled view does not keep its old item.
        itemView.setOnClickListener(new HolderClickListener(this, item));
    }

    public ItemViewHolder(ViewGroup parent, int resId) {
        // attachToRoot is false because RecyclerView attaches the row view itself; initView runs
        // only on this constructor path, not on the View one.
        super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
        initView();
    }

    public void initView() {}
}
