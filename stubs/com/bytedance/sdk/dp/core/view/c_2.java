// Stand-in for the ByteDance content SDK (not served by any registry): the draw feed's list, whose
// rows are held by o00o00o holders of their data type, as pages of a pager: the page that shows
// is the selected row.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class c_2 extends PagerAdapter {
    public final Context context;
    /** The list's items. */
    public final List<Object> o0O00OOo = new ArrayList<>();
    private final Map<View, o00o00o> holders = new HashMap<>();
    public o00o00o selected;

    public c_2(Context context) {
        this.context = context;
    }

    /** The item at this position; null out of range. */
    public Object ooOOO0o0(int position) {
        return position >= 0 && position < o0O00OOo.size() ? o0O00OOo.get(position) : null;
    }

    /** The view type of the item at this position. */
    public int oOoOoO00(int position) {
        return 0;
    }

    /** Makes the holder of a row of this view type. */
    public abstract o00o00o oo000OOo(ViewGroup parent, int viewType, int position);

    /** Called after a row is bound; last for the list's last row. */
    public void oo0O0o(o00o00o holder, Object data, int position, boolean last) {
    }

    /** The whole list changed. */
    public void OooOOO() {
        notifyDataSetChanged();
    }

    /** count items were removed from start on. */
    public void o0O0o(int start, int count) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return o0O00OOo.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Object data = ooOOO0o0(position);
        o00o00o holder = oo000OOo(container, oOoOoO00(position), position);
        Object layout = holder.o00o00o();
        View view = layout instanceof View ? (View) layout
                : LayoutInflater.from(container.getContext()).inflate((Integer) layout, container, false);
        holder.ooooOOo(data, position, view);
        holder.o0OoO00o(true, data, position, view);
        oo0O0o(holder, data, position, position == getCount() - 1);
        container.addView(view);
        holders.put(view, holder);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        o00o00o holder = holders.remove(object);
        if (holder != null) {
            if (holder == selected) {
                selected = null;
            }
            holder.o0oOOo();
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        o00o00o holder = holders.get(object);
        if (holder != selected) {
            if (selected != null) {
                selected.onUnselected();
            }
            selected = holder;
            if (holder != null) {
                holder.onSelected();
            }
        }
    }

    /**
     * The holder of one row of the draw feed, showing data of type DT. The list inflates the
     * layout that o00o00o() gives, looks the row's views up once with ooooOOo, binds the row's data
     * with o0OoO00o each time the row shows, and calls o0oOOo when it recycles the row.
     */
    public abstract static class o00o00o<DT> {

        /** The row's layout id: getLayoutId(), for the rows that name it so. */
        public Object o00o00o() {
            return getLayoutId();
        }

        /** Looks the row's views up in its item view: initView(), or initViews() for the rows that name it so. */
        public void ooooOOo(DT data, int position, View view) {
            initView(data, position, view);
            initViews(data, position, view);
        }

        /** Binds the row's data; firstTime on the first bind of this holder: onBind(), or bindData(). */
        public void o0OoO00o(boolean firstTime, DT data, int position, View view) {
            onBind(firstTime, data, position, view);
            bindData(firstTime, data, position, view);
        }

        /** Unbinds the row when the list recycles it: onRecycled(), or onRecycle(). */
        public void o0oOOo() {
            onRecycled();
            onRecycle();
        }

        public Object getLayoutId() {
            return null;
        }

        public void initView(Object data, int position, View rootView) {
        }

        public void onBind(boolean firstTime, Object data, int position, View rootView) {
        }

        public void onRecycled() {
        }

        public void initViews(Object data, int position, View rootView) {
        }

        public void bindData(boolean firstTime, Object data, int position, View rootView) {
        }

        public void onRecycle() {
        }

        /** Set while the list's items are replaced; onReplaced when that is done. */
        public boolean replacing;

        public void setReplacing(boolean replacing) {
            this.replacing = replacing;
        }

        public void onReplaced() {
            replacing = false;
        }

        /** The row became the one that shows, or stopped being it. */
        public void onSelected() {
        }

        public void onUnselected() {
        }
    }
}
