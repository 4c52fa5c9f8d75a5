package video.card.ui;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import dp.sdk.core.internal.module.bus.Event;
import dp.sdk.core.internal.module.bus.EventListener;

/**
 * One load of a video card's items: what it asks for, whom it answers and whether it runs. Its
 * event listener is on the bus while the load runs.
 */
public class VideoCardRequest {
    public DPWidgetVideoCardParams params;
    public String adCodeId;
    public AdRequestKey cardConfig;
    public AdRequestKey innerCardConfig;
    public String pageType;
    public int orientation;
    public IDPWidgetFactory.Callback callback;
    public boolean isLoading;
    public boolean isFirstLoad = true;
    /** The last event the bus posted while the load ran. */
    public Event lastEvent;

    public final EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            lastEvent = event;
        }
    };
}
