/*
 * Binds the footer cell of the video card list and animates it from progress events. Binding looks
 * up the footer text and load view and puts progressListener on the event bus, while an
 * attach-state listener on the text adds it again on attach and takes it off on detach. Each
 * ProgressInfo event sets the load view's progress and switches the text between load and refresh
 * strings at 0.5, with a one-shot pulse on the upward crossing. The listener acts on the views
 * from the most recent bind.
 */
package video.card.ui;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.videocard.DPRVideoCardRefreshView;

import dp.sdk.core.internal.module.bus.Event;
import dp.sdk.core.internal.module.bus.EventBus;
import dp.sdk.core.internal.module.bus.EventListener;
import dp.sdk.core.internal.module.event.ProgressInfo;
import feed.model.Stub;
import dp.sdk.core.internal.module.recycler.BaseItemDelegate;
import dp.sdk.core.internal.module.recycler.CardViewHolder;

public class VideoCardFooterItemType extends BaseItemDelegate {

    /**
     * Set once progress reaches 0.5 and the pulse has started, cleared when progress drops below
     * 0.5, so the pulse plays once per upward crossing.
     */
    public boolean isRefreshing;
    public TextView footerText;
    public DPRVideoCardRefreshView loadView;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_video_card_item_footer;
    }

    @Override
    public boolean isForItem(Object item, int position) {
        // Every Stub item is rendered as this footer.
        return item instanceof Stub;
    }

    @Override
    public void bindItem(CardViewHolder holder, Object item, int position) {
        if (holder == null) {
            return;
        }

        footerText = (TextView) holder.getView(R.id.ttdp_video_card_footer_text);
        loadView = (DPRVideoCardRefreshView) holder.getView(R.id.ttdp_video_card_footer_load_view);

        // remove first so the listener is registered only once
        EventBus eventBus = EventBus.getInstance();
        try {
            // Errors from the removal are swallowed so registration below still happens.
            eventBus.listeners.remove(progressListener);
        } catch (Throwable ignored) {
        }
        EventBus.getInstance().register(progressListener);
        // Removing before adding keeps repeated binds of the same text view from stacking attach
        // listeners.
        footerText.removeOnAttachStateChangeListener(attachListener);
        footerText.addOnAttachStateChangeListener(attachListener);
    }

    /**
     * Keeps progressListener on the bus only while the bound footer is attached to a window.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Only the currently bound text view counts; a view kept from an earlier bind is
            // ignored.
            if (v == footerText) {
                EventBus eventBus = EventBus.getInstance();
                try {
                    eventBus.listeners.remove(progressListener);
                } catch (Throwable ignored) {
                }
                eventBus.register(progressListener);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (v == footerText) {
                try {
                    EventBus.getInstance().listeners.remove(progressListener);
                } catch (Throwable ignored) {
                }
            }
        }
    };

    public EventListener progressListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ProgressInfo) {
                float progress = ((ProgressInfo) event).progress;
                // Values above 1 are capped; values below 0 pass through unchanged.
                if (progress > 1.f) {
                    progress = 1.f;
                }

                loadView.setProgress(progress);
                // For example 0.4 shows the load text and clears the flag, 0.6 then shows the
                // refresh text and starts the pulse, and 0.8 keeps the text without replaying it.
                if (progress >= 0.5f) {
                    footerText.setText(R.string.ttdp_video_card_refresh_text);

                    if (!isRefreshing) {
                        // The text scales from 1 to 1.1 around its center over 200 ms; since no
                        // fill-after is set, it returns to normal size when the animation ends.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, footerText.getWidth() / 2f, footerText.getHeight() / 2f);
                        scaleAnimation.setDuration(200);
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                        footerText.startAnimation(scaleAnimation);
                        isRefreshing = true;
                    }
                } else {
                    footerText.setText(R.string.ttdp_video_card_load_text);
                    isRefreshing = false;
                }
            }
        }
    };
}
