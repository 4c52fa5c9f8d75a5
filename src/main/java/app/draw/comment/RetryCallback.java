/*
 * Retry handler for a WebCallback ad slot. Each retry raises the count, resets state, shows
 * loading and unbinds any current ad, then tries to bind it again. If binding fails, it clears the
 * bound and shown flags and requests a new ad. Cancel, click and close do nothing.
 */
package app.draw.comment;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class RetryCallback implements DrawAd.ActionCallback {
    public final WebCallback owner;

    public RetryCallback(WebCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        owner.retryCount++;
        owner.resetState();
        owner.showLoading();

        if (owner.drawAd != null) {
            owner.unbindAd(owner.drawAd);
        }
        if (!owner.bindAd(owner.drawAd)) {
            owner.adBound = false;
            owner.adShown = false;
            WebCallback.requestAd(owner);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onClose() {
    }
}
