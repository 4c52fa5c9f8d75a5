// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a list adapter whose rows are made by
// the binder that its factory gives each item; items with no binder are left out.
package app.dp.sdk.core.base.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dp.adapter.ItemBinder;
import app.dp.adapter.NewsItemHolder;
import app.dp.sdk.core.base.recycler.BinderFactory;

public class ItemAdapter extends RecyclerView.Adapter<NewsItemHolder> {
    public final BinderFactory factory;
    public final List<Object> items = new ArrayList<>();
    private final List<ItemBinder<?>> binders = new ArrayList<>();

    public ItemAdapter(BinderFactory factory) {
        this.factory = factory;
    }

    public void setItems(List<?> list) {
        items.clear();
        binders.clear();
        addItems(list);
    }

    public void addItems(List<?> list) {
        if (list != null) {
            for (Object item : list) {
                ItemBinder<?> binder = factory.createHolder(item);
                if (binder != null) {
                    items.add(item);
                    binders.add(binder);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void remove(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            binders.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binders.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public NewsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return new NewsItemHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NewsItemHolder holder, int position) {
        final ItemBinder<?> binder = binders.get(position);
        holder.binder = binder;
        binder.bindItem(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binder.handleItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull NewsItemHolder holder) {
        if (holder.binder != null) {
            holder.binder.recycle(holder);
        }
    }
}
