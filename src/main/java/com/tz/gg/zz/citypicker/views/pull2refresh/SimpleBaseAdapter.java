package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.citypicker.adapter.ItemLongClickListener;
import app.citypicker.adapter.ItemViewHolder;
import app.citypicker.adapter.listener.OnItemLongClickListener;

/**
 * A list over {@link #items}: each row's holder binds its item, and a long press goes to
 * {@link #longClickListener}. {@link #hasMore} tells the list that more rows can be loaded.
 */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<T> items = new ArrayList<>();
    public OnItemLongClickListener<T> longClickListener;
    public boolean hasMore;

    public SimpleBaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder<T>) holder).bindItem(items.get(position), position);
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
    }
}
