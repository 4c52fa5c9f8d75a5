/*
 * A hand-written data binding for the current weather card layout. inflate builds the view tree,
 * and the constructor looks up the temperature, weather name, detail and ticker views by id. The
 * binding has no variables or observed fields, so every binding hook returns false or does
 * nothing, and the card's fragment sets the views' text itself.
 */
package com.bzm.defaultweathercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bzm.defaultweathercommon.ui.TickerView;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout tq_real_item, the current weather card; it binds no variables. */
public class DefaultTqRealItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView temperature;

    @NonNull
    public final TextView weatherName;

    @NonNull
    public final TextView weatherDetail;

    @NonNull
    public final TickerView tickerView;

    public DefaultTqRealItemBinding(View root) {
        // There is no DataBindingComponent and no observed local fields, hence null and 0.
        super(null, root, 0);
        this.temperature = root.findViewById(R.id.real_temperature);
        this.weatherName = root.findViewById(R.id.real_weather_name);
        this.weatherDetail = root.findViewById(R.id.real_weather_detail);
        this.tickerView = root.findViewById(R.id.ticker_view);
    }

    @NonNull
    public static DefaultTqRealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through as given; the card's fragment passes false so that the
        // fragment itself returns the view.
        return new DefaultTqRealItemBinding(inflater.inflate(R.layout.tq_real_item, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
