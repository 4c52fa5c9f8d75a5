package app.news.detail.related;

import java.util.List;

import sdk.dp.core.impl.base.mvp.ActionListener;

/**
 * The related-news list of a detail page, which RelatedAdPresenter fills.
 */
public interface RelatedNewsView extends ActionListener {
    /** The related items with their ad markers; null when the request failed. */
    void onAdsLoaded(List<Object> items);
}
