/*
 * Finds the manual-locating layout's views by id once, in the constructor, and pushes three texts
 * to them through a dirty flag. Each text setter stores its value, sets the flag and asks the base
 * class for a rebind. executeBindings then clears the flag and writes all three texts in one pass.
 * The animation and buttons are only exposed for callers to wire up.
 */
package com.app.weather.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of layout fragment_manual_gps, the manual locating dialog: its tip, city name and
 * address texts, the locating animation and its four buttons.
 */
public class FragmentManualGpsBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView locatingAnimation;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView cityNameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button relocateButton;
    @NonNull
    public final Button chooseCityButton;

    private String mTip;
    private String mCityName;
    private String mAddress;
    private MutableLiveData<Boolean> mLoading;
    /**
     * Starts true, so the first binding pass writes the texts even before any setter runs. A text
     * still null at that point is written as null and shows as empty.
     */
    private boolean mDirty = true;

    public FragmentManualGpsBinding(View root) {
        super(null, root, 0);
        locatingAnimation = root.findViewById(R.id.locating_animation);
        tipText = root.findViewById(R.id.manual_gps_tip);
        cityNameText = root.findViewById(R.id.manual_gps_city_name);
        addressText = root.findViewById(R.id.manual_gps_address);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        relocateButton = root.findViewById(R.id.relocate_button);
        chooseCityButton = root.findViewById(R.id.choose_city_button);
    }

    @NonNull
    public static FragmentManualGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentManualGpsBinding(inflater.inflate(R.layout.fragment_manual_gps, root, attachToRoot));
    }

    /**
     * Changes only the field, not the view. The view changes when the requested rebind runs
     * executeBindings, which also rewrites the other two texts from their current fields.
     */
    public void setTip(String tip) {
        mTip = tip;
        mDirty = true;
        requestRebind();
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
        mDirty = true;
        requestRebind();
    }

    public void setAddress(String address) {
        mAddress = address;
        mDirty = true;
        requestRebind();
    }

    /**
     * Unlike the text setters, this only keeps the reference: it neither sets the dirty flag nor
     * requests a rebind.
     */
    public void setLoading(MutableLiveData<Boolean> loading) {
        mLoading = loading;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any text setter or invalidateAll until the next executeBindings, which
        // is how the base class learns that a pass is still owed.
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Values are set only through the typed setters, so a generic set by variable id is always
        // refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the writes, so the pass counts as done once it has run. For
        // example, after setTip("Locating") and setAddress(null), it shows that tip, the last city
        // name and an empty address.
        mDirty = false;
        tipText.setText(mTip);
        cityNameText.setText(mCityName);
        addressText.setText(mAddress);
    }
}
