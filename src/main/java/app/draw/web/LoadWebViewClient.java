/*
 * CommentWebViewClient that only passes the given WebLoadListener to its parent.
 */
package app.draw.web;

import app.content.core.feature.ui.webclient.CommentWebViewClient;

public class LoadWebViewClient extends CommentWebViewClient {
    public LoadWebViewClient(WebLoadListener listener) {
        super(listener);
    }
}
