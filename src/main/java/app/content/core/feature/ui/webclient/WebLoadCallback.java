package app.content.core.feature.ui.webclient;

/** Load events of a content web view. */
public interface WebLoadCallback {
    void onReceivedError(String url, int errCode, String description);

    void onLoadFinished(String url);

    void onLoadSuccess(String url);
}
