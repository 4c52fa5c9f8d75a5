package app.ad.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vimedia.ad.common.ADParam;

/**
 * The holder of an ad opened without one of its own: the ad goes on the manager's overlay layer
 * of the current activity, named by the ad's source.
 */
public class CloseDialogFragment implements ActivityHolder {
    public final NativeAdManager manager;
    public final ADParam param;

    public CloseDialogFragment(NativeAdManager manager, ADParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public ViewGroup getParent() {
        return manager.getAdLayout(param.getOpenType());
    }

    @Override
    public Activity getActivity() {
        return manager.getCurrentActivity();
    }

    @Override
    public void addADView(View adView, String source) {
        manager.addAdView(adView, source);
    }
}
