package app.ad.manager;

/**
 * Run a while after a plaque or video ad opens: drops the ads that have closed or failed since.
 */
public class AdRewardDialogFragment implements Runnable {
    public final NativeAdManager manager;

    public AdRewardDialogFragment(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.releaseClosedAds();
    }
}
