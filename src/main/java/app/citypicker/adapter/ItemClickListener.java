/*
 * Routes a tap on a list row to the city picker. The listener remembers the adapter and row
 * position, and on click hands the City at that position to the adapter's item callback if one is
 * set.
 */
package app.citypicker.adapter;

import android.view.View;

import app.city.model.City;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final SimpleBaseAdapter adapter;

    public ItemClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The callback is cast to CityPickerActivity and the item to City, so any other callback
        // or item type throws; the position is the one fixed at construction and is not re-read
        // from the list.
        if (adapter.itemCallback == null) return;
        ((CityPickerActivity) adapter.itemCallback).onCitySelected((City)adapter.items.get(position));
    }
}
