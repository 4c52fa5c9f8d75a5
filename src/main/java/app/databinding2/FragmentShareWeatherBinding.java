package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.weather.display.WeatherDisplayWrap;

/**
 * The binding of layout fragment_share_weather: the share card (title, the weather of [viewModel]
 * and the QR code) and the three share buttons. It is the first commit's ForecastBinding with the
 * card and QR code views that ShareWeatherFragment reads besides.
 */
public class FragmentShareWeatherBinding extends ForecastBinding {

    @NonNull
    public final LinearLayout clShareLayout;
    @NonNull
    public final TextView shareTitleTv;
    @NonNull
    public final TextView shareWeatherTv;
    @NonNull
    public final TextView shareDateTv;
    @NonNull
    public final ImageView ivShareQrcode;

    private boolean mDirty = true;

    public FragmentShareWeatherBinding(DataBindingComponent bindingComponent, View root) {
        // ForecastBinding's views in its order; the views that it does not keep, and its header
        // layout and footer icons, which nothing reads, are not in the layout.
        super(bindingComponent, root, 0, null, null,
                root.findViewById(R.id.content_layout), root.findViewById(R.id.footer_layout),
                null, null, null, null, null, root.findViewById(R.id.bottom_bar),
                root.findViewById(R.id.share_temperature_tv), null,
                root.findViewById(R.id.share_high_tv), root.findViewById(R.id.share_low_tv),
                root.findViewById(R.id.share_wind_tv), root.findViewById(R.id.share_humidity_tv), null,
                root.findViewById(R.id.share_uv_tv), null);
        clShareLayout = root.findViewById(R.id.cl_share_layout);
        shareTitleTv = root.findViewById(R.id.share_title_tv);
        shareWeatherTv = root.findViewById(R.id.share_weather_tv);
        shareDateTv = root.findViewById(R.id.share_date_tv);
        ivShareQrcode = root.findViewById(R.id.iv_share_qrcode);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ShareWeatherFragment assigns ForecastBinding's viewModel and title fields, which ask for
        // no rebind, so the first one is asked for here, as a generated binding asks for it.
        invalidateAll();
    }

    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_weather, root, attachToRoot, null);
    }

    @Override
    public void setViewModel(WeatherDisplayWrap viewModel) {
        this.viewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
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
        mDirty = false;
        shareTitleTv.setText(title);
        if (viewModel != null) {
            tempText.setText(viewModel.getTemperature());
            highText.setText(viewModel.getTemperatureHigh());
            lowText.setText(viewModel.getTemperatureLow());
            windText.setText(viewModel.getWind());
            humidityText.setText(viewModel.getHumidity());
            uvText.setText(viewModel.getUv());
            shareWeatherTv.setText(viewModel.getWeatherName());
            shareDateTv.setText(viewModel.getDateText());
        }
    }
}
