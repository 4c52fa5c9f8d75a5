package app.draw.web;

import app.content.core.feature.ui.webclient.WebLoadCallback;

/** Load events under the names that the reply sheet takes: an error, and a page that loaded. */
public abstract class WebLoadListener implements WebLoadCallback {
    public abstract void onLoadError(String url, int code, String msg);

    public abstract void onLoadFinish(String url);

    @Override
    public void onReceivedError(String url, int errCode, String description) {
        onLoadError(url, errCode, description);
    }

    @Override
    public void onLoadFinished(String url) {
    }

    @Override
    public void onLoadSuccess(String url) {
        onLoadFinish(url);
    }
}
