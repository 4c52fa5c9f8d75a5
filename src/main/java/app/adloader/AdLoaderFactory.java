/*
 * Maps a numeric ad type to a loader: 1 gives a draw-feed express loader, 2 a native express
 * loader, 3 a feed loader and 5 a reward video loader, each built from the same request key.
 */
package app.adloader;

import com.bytedance.sdk.dp.IDPAdListener;

import app.ads.sdk.shell.core.adapter.AbstractAdLoaderFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.AdBaseAdapter;

//扩展广告load能力的工厂类
public class AdLoaderFactory implements AbstractAdLoaderFactory {

	@Override
	public AdBaseAdapter createLoader(boolean preload, int type, AdRequestKey key, IDPAdListener mAdListener) {
		// For any other type, including 4, this stays null and null is returned, so callers must
		// handle a missing loader.
		AdBaseAdapter adLoader = null;
		if(type==1){
			adLoader = new ExpressDrawFeedAdLoader(key);
		}else if(type==2){
			adLoader = new NativeExpressAdLoader(key);
		}else if(type==3){
			adLoader = new FeedAdLoader(key);
		}else if(type==5){
			adLoader = new RewardVideoAdLoader(key);
		}
		return adLoader;
	}
}
