/*
 * A card adapter with four row types. `getItemViewType` asks the video binder, then the empty
 * binder, then the footer binder whether they claim a row, and it treats any row none of them
 * claims as a header. `onCreateViewHolder` builds the view for that type, and `onBindViewHolder`
 * hands the row to the matching binder. The constructor shares the list, card type and card params
 * with the video and empty binders. Taps on feed items, placeholders and stubs go to the inherited
 * `o0oOOo` listener.
 */
package video.card.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import dp.sdk.core.internal.module.recycler.CardViewHolder;
import feed.model.FeedItem;
import feed.model.Placeholder;
import feed.model.Stub;

/**
 * The rows of a video card: a video for each item, a blank cell for a placeholder, the pull-for-more
 * footer at the end and a margin at the start. A tap on a row goes to the card's listener.
 */
public class VideoCardAdapter extends CardAdapter {
    /**
     * These are the view type ids returned by `getItemViewType` and switched on in
     * `onCreateViewHolder` and `onBindViewHolder`.
     */
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 3;

    public final Context context;
    public final VideoCardItemType videoType = new VideoCardItemType();
    public final VideoCardEmptyBinder emptyType = new VideoCardEmptyBinder();
    /**
     * The footer binder receives none of the card settings that the other two binders get in the
     * constructor.
     */
    public final VideoCardFooterItemType footerType = new VideoCardFooterItemType();

    public VideoCardAdapter(Context context, DPWidgetVideoCardParams params, AdRequestKey adKey,
                            CardAdapterCallback callback, RecyclerView recyclerView, int cardType) {
        this.context = context;
        videoType.recyclerView = recyclerView;
        videoType.layoutType = cardType;
        videoType.cardParams = params;
        emptyType.recyclerView = recyclerView;
        emptyType.cardStyle = cardType;
        emptyType.cardParams = params;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of the checks matters: the first binder that claims the item fixes the row
        // type, even if a later binder would also claim it.
        Object item = dataList.get(position);
        if (videoType.isForItem(item, position)) {
            return TYPE_VIDEO;
        }
        if (emptyType.isForViewType(item, position)) {
            return TYPE_EMPTY;
        }
        if (footerType.isForItem(item, position)) {
            return TYPE_FOOTER;
        }
        return TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_VIDEO) {
            // The video and empty binders return ready-made views, while the footer's value is a
            // layout resource that is inflated into the parent without attaching.
            view = (View) videoType.getLayoutId();
        } else if (viewType == TYPE_EMPTY) {
            view = (View) emptyType.createView();
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate((Integer) footerType.getLayoutId(), parent, false);
        } else {
            view = new View(context);
            // The header row is a plain view, zero pixels wide and as tall as the parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CardViewHolder holder = (CardViewHolder) viewHolder;
        final Object item = dataList.get(position);
        // The type is worked out again from the item here. A header row matches no branch below,
        // so it is never bound.
        int type = getItemViewType(position);
        if (type == TYPE_VIDEO) {
            videoType.bindItem(holder, item, position);
        } else if (type == TYPE_EMPTY) {
            emptyType.bindView(holder, item, position);
        } else if (type == TYPE_FOOTER) {
            footerType.bindItem(holder, item, position);
        }
        // Only these three item kinds get a click listener in this bind.
        if (item instanceof FeedItem || item instanceof Placeholder || item instanceof Stub) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it can be set after rows are bound;
                    // while it is null, taps do nothing.
                    if (o0oOOo != null) {
                        // The holder's current adapter position is passed, not the bound
                        // `position`, because `insertItem` and `removeItem` can shift rows after
                        // binding.
                        o0oOOo.ooooOOo(v, item, holder, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /** Told to drop the row at a position, when its item is disliked. */
    public interface ItemListener {
        /**
         * Receives the adapter position of the row to drop.
         */
        void removeItem(int position);
    }
}
