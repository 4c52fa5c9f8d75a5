package app.ads.sdk.shell.core.adapter;

import adsdk.ad.nativead.render.template.impl.AdLoaderFactory;

/**
 * The ad loader factory, under the name that the app's own factory implements.
 */
public interface AbstractAdLoaderFactory extends AdLoaderFactory {
}
