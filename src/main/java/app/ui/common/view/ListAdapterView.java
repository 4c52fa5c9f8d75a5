/*
 * Supplies the parts of one item type for a MultiTypeAdapter list. For each new row, an
 * ItemAdapter inflates its layout and gets a holder from its subclass through onCreateHolder. It
 * sends a click on the whole row to the listener, and later passes each item to the holder's
 * bindingData. Holders.Binding also binds the inflated row with data binding, so subclasses reach
 * views through mBinding. The listener field is read when a click happens, so setting it after
 * rows exist still works, and setting it to null stops click reports.
 */
package app.ui.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * One item type of a multi-type list: its rows are inflated from a layout, shown by a holder and
 * clicked through a listener that is handed the list's adapter and the row's position.
 */
public final class ListAdapterView {

    /**
     * Only a namespace for the nested types; it is never instantiated.
     */
    private ListAdapterView() {
    }

    public interface OnAdapterItemClickListener {
        void onItemClick(MultiTypeAdapter adapter, View view, int position);
    }

    public static final class Holders {

        private Holders() {
        }

        /** A row that shows the item it is handed. */
        public abstract static class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }

            /**
             * Called on each bind, and a reused row may get a different item than before, so every
             * view it touches should be set again.
             */
            public abstract void bindingData(Object item);
        }

        /** A row whose views come from its layout's data binding. */
        public abstract static class Binding<B extends ViewDataBinding> extends Holder {
            public final B mBinding;

            public Binding(View itemView) {
                super(itemView);
                // Runs once per holder, when the row is created, not once per item.
                mBinding = DataBindingUtil.bind(itemView);
            }
        }
    }

    public static final class Adapters {

        private Adapters() {
        }

        public abstract static class ItemAdapter<T> extends ItemViewDelegate<T, Holders.Holder> {
            private final int layoutId;
            private OnAdapterItemClickListener listener;

            public ItemAdapter(int layoutId) {
                this.layoutId = layoutId;
            }

            /**
             * Gets the row already inflated from layoutId but not attached; returns the holder
             * that will show items of type T.
             */
            public abstract Holders.Holder onCreateHolder(View itemView);

            public void setOnItemClickListener(OnAdapterItemClickListener listener) {
                this.listener = listener;
            }

            @NonNull
            @Override
            public Holders.Holder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
                // Passing the parent with attachToRoot false keeps the layout's own layout params
                // and leaves attaching to the RecyclerView.
                Holders.Holder holder = onCreateHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than at creation because holders
                    // are reused. It is NO_POSITION while the row is being removed or a change is
                    // not yet laid out, and then no click is reported.
                    int position = holder.getBindingAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapter(), v, position);
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull Holders.Holder holder, T item) {
                // Items are typed as T here, but the holder receives them as Object and must cast
                // them.
                holder.bindingData(item);
            }
        }
    }
}
