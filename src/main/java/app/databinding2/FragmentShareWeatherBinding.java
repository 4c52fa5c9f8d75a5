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
 * and the QR code) and the three share buttons.
 */
public class FragmentShareWeatherBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clShareLayout;
    @NonNull
    public final TextView shareTitleTv;
    @NonNull
    public final TextView shareTemperatureTv;
    @NonNull
    public final TextView shareWeatherTv;
    @NonNull
    public final TextView shareDateTv;
    @NonNull
    public final ImageView ivShareQrcode;
    @NonNull
    public final TextView bottomBar;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final TextView footerLayout;

    private WeatherDisplayWrap mViewModel;
    private String mTitle;
    private boolean mDirty = true;

    public FragmentShareWeatherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        clShareLayout = root.findViewById(R.id.cl_share_layout);
        shareTitleTv = root.findViewById(R.id.share_title_tv);
        shareTemperatureTv = root.findViewById(R.id.share_temperature_tv);
        shareWeatherTv = root.findViewById(R.id.share_weather_tv);
        shareDateTv = root.findViewById(R.id.share_date_tv);
        ivShareQrcode = root.findViewById(R.id.iv_share_qrcode);
        bottomBar = root.findViewById(R.id.bottom_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        footerLayout = root.findViewById(R.id.footer_layout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_weather, root, attachToRoot, null);
    }

    public WeatherDisplayWrap getViewModel() {
        return mViewModel;
    }

    public void setViewModel(WeatherDisplayWrap viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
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
        shareTitleTv.setText(mTitle);
        if (mViewModel != null) {
            shareTemperatureTv.setText(mViewModel.getTemperature());
            shareWeatherTv.setText(mViewModel.getWeatherName());
            shareDateTv.setText(mViewModel.getDateText());
        }
    }
}
