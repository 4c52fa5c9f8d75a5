/*
 * Backs a filterable list of city search results. The Filter runs the database query for the typed
 * keyword off the UI thread, and publishResults replaces items with the result and notifies the
 * list. getView renders each city's name in the platform's one-line list item layout and reuses
 * rows through a ViewHolder kept in the view tag. Because items is swapped whole on each filter
 * pass, getCount, getItem and getView read the latest result set.
 */
package app.city.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.res.drawable2.ColorIds;
import app.citypicker.db.CityDatabase;
import app.city.model.City;
import app.city.util.ResourceUtils;
import app.common.codec.decoder.StringDecoder;
import app.util.text.TextHelpers;

/**
 * ================================================
 * 用于搜索的 Adapter
 * <p>
 * ================================================
 */
public class CitySearchAdapter extends BaseAdapter implements Filterable {

    public Context context;
    public List<City> items;
    public CityDatabase cityDao;

    public CitySearchAdapter(Context context, List<City> items, CityDatabase cityDao) {
        this.context = context;
        this.items = items;
        this.cityDao = cityDao;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change meaning after each filter pass.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation and the text color setup happen only for new rows; reused rows keep the color
        // already set.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            holder.nameView = convertView.findViewById(android.R.id.text1);
            holder.nameView.setTextColor(ResourceUtils.getColor2(context, ColorIds.black));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        City city = items.get(i);
        holder.nameView.setText(city.name);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String key_word = charSequence.toString().trim();

                FilterResults results = new FilterResults();

                // An empty or all-space keyword returns a count of 0 and null values, which
                // publishResults turns into an empty list and an invalidated notification.
                if (key_word.length() == 0) {
                    return results;
                }
                CityDatabase database = cityDao;
                String key = charSequence.toString().trim();
                StringBuilder builder = TextHelpers.builderOf(key);
                // The pattern is derived from the trimmed keyword and passed unchanged to the
                // query below.
                String pattern = TextHelpers.appendAndBuild(new byte[]{}, 59, builder);
                // The built pattern is bound twice as query argument
                Cursor cursor = database.getDatabase()
                        .query(StringDecoder.decode(new byte[]{}, 128), pattern, pattern);
                // The rows are copied into City objects first, so the cursor can be closed right
                // after.
                List<City> cities = database.readCities(cursor);
                cursor.close();
                results.count = cities.size();
                results.values = cities;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Null values, as in the empty-keyword case, become an empty list so getCount
                // never sees null.
                items = filterResults.values == null ? new ArrayList<City>() : (List<City>) filterResults.values;
                // A non-empty result refreshes the rows; zero results mark the data invalid
                // instead.
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Caches the row's text view so getView skips findViewById on reused rows.
     */
    public class ViewHolder {
        public TextView nameView;
    }


}
