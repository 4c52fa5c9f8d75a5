/*
 * Holds the settings shared by news item binders: widget params, category name, an ad request key
 * and a click callback, all public fields assigned from outside.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import app.dp.adapter.ItemBinder;

public abstract class NewsItemBaseBinder<T> extends ItemBinder<T> {
    public DPWidgetNewsParams newsParams;
    public String categoryName;
    public AdRequestKey viewHelper;
    public NewsFeedWrapper.Callback2 clickListener;

    public NewsItemBaseBinder(T data) {
        super(data);
    }
}
