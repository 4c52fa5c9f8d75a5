/*
 * Shows City objects in a RecyclerView, one row per city with its name and, above the first city
 * of each run sharing a letter, a letter header in the color given at construction. Each row's
 * holder is built inline. It finds its two text views once in initView. On every bind it sets the
 * name and a click listener and decides whether the header is shown by comparing the city with the
 * previous item in the adapter's items list.
 */
package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.res.drawable2.LayoutIds;
import app.res.drawable2.ResourceIds;
import app.city.model.City;
import app.citypicker.adapter.HolderClickListener;
import app.citypicker.adapter.ItemViewHolder;

public class CityListAdapter extends SimpleBaseAdapter<City> {


    /**
     * Color applied only to the letter header text, each time a header is shown.
     */
    public int textColor;

    public CityListAdapter(Context context, int textColor) {
        super(context);
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, LayoutIds.city_item) {

            public TextView nameView;
            public TextView pinyinView;

            @Override
            public void initView() {
                pinyinView = itemView.findViewById(ResourceIds.c_item_py_tv);
                nameView = itemView.findViewById(ResourceIds.c_item_name_tv);
            }

            @Override
            public void bindItem(Object item, int position) {
                City city = (City) item;
                itemView.setOnClickListener(new HolderClickListener(this, city));
                nameView.setText(city.name);
                // Show the letter header only on the first city of each letter group
                if (position > 0 ? !TextUtils.equals(items.get(position - 1).letter, city.letter) : true) {
                    // Reached at position 0 and wherever the previous letter differs; for letters
                    // A, A, B the header shows at positions 0 and 2 only.
                    pinyinView.setTextColor(textColor);
                    pinyinView.setVisibility(View.VISIBLE);
                    pinyinView.setText(city.letter);
                } else {
                    // Recycled holders may have shown a header before, so it must be hidden
                    // explicitly; GONE also removes its space from the row.
                    pinyinView.setVisibility(View.GONE);
                }
            }
        };
    }


}
