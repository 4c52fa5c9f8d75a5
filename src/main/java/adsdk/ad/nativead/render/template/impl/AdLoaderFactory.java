/*
 * Builds the adapter that loads ads for a request key and reports to a listener.
 */
package adsdk.ad.nativead.render.template.impl;

import com.bytedance.sdk.dp.IDPAdListener;

public interface AdLoaderFactory {

    AdBaseAdapter createLoader(boolean executeLoad, int loadCount, AdRequestKey key, IDPAdListener listener);
}
