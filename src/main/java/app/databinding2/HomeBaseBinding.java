/*
 * Holds the home screen's item views, which a subclass finds and hands in: two HomeItemAdView
 * instances plus the days, hours, life and HomeItemRealView items. The base binds no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemAdView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemDaysView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemLifeView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;

/** Views of the layout that HomeWeatherBinding binds. */
public abstract class HomeBaseBinding extends ViewDataBinding {

    /**
     * The two ad fields share a type, so the numeral in the name is the only thing telling them
     * apart. A swap at the constructor call still compiles.
     */
    public final HomeItemAdView mrhtqHomeItemAdView1;
    public final HomeItemAdView mrhtqHomeItemAdView2;
    public final HomeItemDaysView mrhtqHomeItemDaysView;
    public final HomeItemHoursView mrhtqHomeItemHoursView;
    public final HomeItemLifeView mrhtqHomeItemLifeView;
    public final HomeItemRealView mrhtqHomeItemRealView;

    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            HomeItemAdView mrhtqHomeItemAdView1, HomeItemAdView mrhtqHomeItemAdView2,
            HomeItemDaysView mrhtqHomeItemDaysView, HomeItemHoursView mrhtqHomeItemHoursView,
            HomeItemLifeView mrhtqHomeItemLifeView, HomeItemRealView mrhtqHomeItemRealView) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given, with no null check, so an item missing from the layout
        // stays null.
        this.mrhtqHomeItemAdView1 = mrhtqHomeItemAdView1;
        this.mrhtqHomeItemAdView2 = mrhtqHomeItemAdView2;
        this.mrhtqHomeItemDaysView = mrhtqHomeItemDaysView;
        this.mrhtqHomeItemHoursView = mrhtqHomeItemHoursView;
        this.mrhtqHomeItemLifeView = mrhtqHomeItemLifeView;
        this.mrhtqHomeItemRealView = mrhtqHomeItemRealView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
