/*
 * Factory that builds every loader from the request key alone, as a NativeFeedAdapter.
 */
package adsdk.ad.nativead.render.template.impl;

import com.bytedance.sdk.dp.IDPAdListener;

 public class AdLoaderFactory2 implements AdLoaderFactory{
    @Override
    public AdBaseAdapter createLoader(boolean cache, int typeDrawAdType, AdRequestKey adModel, IDPAdListener adListener) {
        // The cache flag, draw-ad type and listener are ignored, so each call yields the same kind
        // of adapter.
        return  new NativeFeedAdapter(adModel);

    }
}
