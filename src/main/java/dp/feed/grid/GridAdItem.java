/*
 * Displays an ad cell in the grid for any Marker item. createView sizes the cell like a grid video
 * cell through GridVideoItem.getColumnWidth. bindView asks AdFactory for a DrawAd built from
 * adLoader, starts its download from a hosting Activity with an AdCallback for progress, and
 * places the ad's view centred in the cell's frame.
 */
package dp.feed.grid;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import feed.model.Marker;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import sdk.dp.internal.widget.feed.adapter.BaseItemDelegate;
import sdk.dp.internal.widget.feed.adapter.CardViewHolder;

public class GridAdItem extends BaseItemDelegate {

    public RecyclerView recyclerView;

    public FeedCardAdapter.OnItemActionListener listener;

    public AdRequestKey adLoader;

    @Override
    public Object createView() {
        // Inflates with the RecyclerView's own context, so recyclerView must be set before the
        // first call.
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.ttdp_item_grid_ad, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int recycleViewWidth = recyclerView.getWidth();
            if (recycleViewWidth > 0) {
                lp.width = GridVideoItem.getColumnWidth(recycleViewWidth);
                // Uses the same width and height formula as GridVideoItem, so ad and video cells
                // line up in the two columns.
                lp.height = (int) (GridVideoItem.getColumnWidth(recycleViewWidth) * 1.6149733F);
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Marker;
    }

    @Override
    public void bindView(CardViewHolder holder, Object data, final int position) {
        FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.ttdp_grid_item_ad_frame);
        AdFactory factory = AdFactory.getInstance();
        DrawAd ad = factory.createAd(adLoader);
        // With no ad, the method returns before touching the frame.
        if (ad == null) {
            return;
        }
        Activity activity = null;
        // The Activity is taken from the item view's context first, then from the RecyclerView's;
        // without either, the download is never started, but the view is still attached.
        if (holder.itemView != null && holder.itemView.getContext() instanceof Activity) {
            activity = (Activity) holder.itemView.getContext();
        }
        if (activity == null && recyclerView != null) {
            if (recyclerView.getContext() != null && recyclerView.getContext() instanceof Activity) {
                activity = (Activity) recyclerView.getContext();
            }
        }
        if (activity != null) {
            ad.startDownload(activity, new AdCallback(this, position));
        }
        View view = ad.getView();
        if (view != null) {
            frameLayout.removeAllViews();
            // The ad view's own layout params are copied into FrameLayout params when present;
            // otherwise it wraps its content. Either way it is centred.
            FrameLayout.LayoutParams lp = view.getLayoutParams() == null ?
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(view.getLayoutParams());
            lp.gravity = Gravity.CENTER;
            frameLayout.addView(view, lp);
        }
    }
}
