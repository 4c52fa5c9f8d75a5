/*
 * Turns a view click into one of two actions on a PhotoPreviewBinding, chosen by the integer code
 * given at construction. Code 1 reports an event and finishes the presenter's activity. Code 2
 * logs and reports, routes to another screen with the activity's picture path as a string extra,
 * then finishes the activity. Both actions do nothing when the binding has no commentListener, and
 * any other code does nothing.
 */
package app.ui.click;

import android.view.View;

import java.util.Objects;

import app.codec.text.cipher.impl.StringDecoder;
import app.common.kit.util.log.applogger.Logger;
import app.databinding.layout2.AdListener;
import app.databinding.layout2.PhotoPreviewBinding;
import app.feature.media.stats.StatsReporter;
import app.router.base.core.launcher.Router;
import app.debug.EventDispatcher;
import swipeBackLayout.text.TextDecoder;
import app.photo.picture.PictureActivity;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Typed as ClickHandler, but onClick casts it to PhotoPreviewBinding, so any other handler
     * type throws ClassCastException on click.
     */
    public final ClickHandler owner;
    public final int action;

    public ClickActionListener(ClickHandler owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ClickHandler clickHandler = owner;
        int i = action;
        AdListener photoPreviewBinding = (PhotoPreviewBinding) clickHandler;
        Objects.requireNonNull(photoPreviewBinding);
        // Code 1 is handled in the else branch below, code 2 here, and every other value falls
        // through with no effect.
        if (i != 1) {
            if (i == 2) {
                // Read at click time, so a presenter set after the listener was attached is still
                // used.
                PictureActivity.ClickListener clickListener = photoPreviewBinding.commentListener;
                if (clickListener != null) {
                    Logger.log(StringDecoder.decode(new byte[]{}, 20));
                    EventDispatcher.INSTANCE.onEvent(StringDecoder.decode(new byte[]{}, 202));
                    StatsReporter.INSTANCE.report(StringDecoder.decode(new byte[]{}, 231));
                    PictureActivity activity = clickListener.activity;
                    // Navigation is requested before finish, so the activity's picture path is
                    // read while the activity still exists.
                    Router.getInstance()
                            .build(StringDecoder.decode(new byte[]{}, 87))
                            .withString(StringDecoder.decode(new byte[]{}, 158), activity.getPicturePath()).navigation();
                    activity.finish();
                }
            }
        } else {
            PictureActivity.ClickListener clickListener2 = photoPreviewBinding.commentListener;
            if (clickListener2 != null) {
                Objects.requireNonNull(clickListener2);
                EventDispatcher.INSTANCE.onEvent(TextDecoder.decode(new byte[]{}, 109));
                StatsReporter.INSTANCE.report(StringDecoder.decode(new byte[]{}, 62));
                // Unlike code 2, nothing is routed here; the activity just closes.
                clickListener2.activity.finish();
            }
        }
    }
        /**
         * A marker type with no methods that lets a binding be passed as the owner.
         */
        public interface ClickHandler {}
    }
