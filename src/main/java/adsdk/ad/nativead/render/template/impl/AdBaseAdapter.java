package adsdk.ad.nativead.render.template.impl;

/**
 * Base of the ad loaders that the loader factories create for a request key: load runs the
 * subclass's loadAd, and render and bindListener do nothing unless a subclass fills them in.
 */
public abstract class AdBaseAdapter {
    public final AdRequestKey requestKey;

    public AdBaseAdapter(AdRequestKey requestKey) {
        this.requestKey = requestKey;
    }

    public void load() {
        loadAd();
    }

    public void loadAd() {
    }

    public void render(AdHolder holder, TaskDataDelayOne viewSetter) {
    }

    public void bindListener(AdHolder holder, TaskDataDelayOne task) {
    }

    /**
     * Receives a loaded ad's views once they are ready.
     */
    public interface TaskDataDelayOne {
    }
}
