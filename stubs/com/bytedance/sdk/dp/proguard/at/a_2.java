// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the list adapter that
// shows each item through the first of its delegates that takes it.
package com.bytedance.sdk.dp.proguard.at;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sdk.dp.internal.widget.feed.adapter.BaseItemDelegate;
import sdk.dp.internal.widget.feed.adapter.CardViewHolder;

public abstract class a_2 extends RecyclerView.Adapter<CardViewHolder> {
    public Context o00o00o_4;
    public final Delegates o0OoO00o = new Delegates();
    public final List<Object> items = new ArrayList<>();

    /** The delegates of this adapter, in the order they are asked. */
    public abstract List<BaseItemDelegate> o0O00OOo();

    @Override
    public int getItemViewType(int position) {
        return o0OoO00o.typeOf(items.get(position), position);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder((View) o0OoO00o.delegates.get(viewType).createView());
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        o0OoO00o.delegates.get(holder.getItemViewType()).bindView(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told of taps and long presses on a row. */
    public interface o00o00o {
        void ooooOOo(View view, Object item, solvevik.core.internal.module.content.adapter.CardViewHolder holder, int position);

        boolean o00o00o(View view, Object item, solvevik.core.internal.module.content.adapter.CardViewHolder holder, int position);
    }

    public static final class Delegates {
        public final List<BaseItemDelegate> delegates = new ArrayList<>();

        public void o00o00o(List<BaseItemDelegate> list) {
            delegates.addAll(list);
        }

        int typeOf(Object item, int position) {
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isForViewType(item, position)) {
                    return i;
                }
            }
            throw new IllegalStateException("no delegate for item at " + position);
        }
    }
}
