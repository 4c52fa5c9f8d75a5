package app.dp.news.item;

import app.dp.sdk.core.news.base.BasePresenter;

/**
 * The presenter of the news tabs: holds the tab page while it is shown.
 */
public class NewsTabPresenter extends BasePresenter {
}
