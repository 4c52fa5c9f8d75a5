/*
 * CommentWebChromeClient that only passes the given WebLoadListener to its parent.
 */
package app.draw.web;

import app.content.core.feature.ui.webclient.CommentWebChromeClient;

public class LoadWebChromeClient extends CommentWebChromeClient {
    public LoadWebChromeClient(WebLoadListener listener) {
        super(listener);
    }
}
