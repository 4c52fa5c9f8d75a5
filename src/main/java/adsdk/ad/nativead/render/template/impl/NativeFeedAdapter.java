/*
 * Adapter built from an AdRequestKey that AdBaseAdapter receives; its load and render overrides do
 * no work.
 */
package adsdk.ad.nativead.render.template.impl;

public class NativeFeedAdapter extends  AdBaseAdapter{

    public NativeFeedAdapter(AdRequestKey adModel) {
        super(adModel);

    }
    @Override
    public void load() {

    }

    /**
     * Neither the holder nor the view setter is touched.
     */
    @Override
    public void render(AdHolder holder, AdBaseAdapter.TaskDataDelayOne viewSetter) {

    }
}
