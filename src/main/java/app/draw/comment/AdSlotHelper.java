package app.draw.comment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;

/**
 * The row of an ad slot whose ad has not come yet: an empty ad frame that keeps its place; and
 * the sizes of a draw ad slot.
 */
public class AdSlotHelper extends BaseDrawAdHolder<Object> {
    public final int position;
    public final AdRequestKey requestKey;
    public final DrawAdListeners.AdClickListener listener;
    public final DPWidgetDrawParams drawParams;

    public AdSlotHelper(int position, AdRequestKey requestKey, DrawAdListeners.AdClickListener listener,
                        DPWidgetDrawParams drawParams) {
        this.position = position;
        this.requestKey = requestKey;
        this.listener = listener;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    /** The height in dp of a full-screen (9:16) draw ad of this width in dp. */
    public static int getAdHeight(int widthDp) {
        return widthDp * 16 / 9;
    }
}
