package dp.feed.grid;

import solvevik.core.internal.impl.modules.presenter.BaseView;

/**
 * The grid view that GridPresenter shows its pages in.
 */
public interface GridViewImpl extends BaseView, ItemChangeListener {
}
