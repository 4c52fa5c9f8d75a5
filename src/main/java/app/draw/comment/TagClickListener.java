/*
 * Click handler for the ringtone tag of a draw video holder. When the holder is clickable, it logs
 * a label-click event carrying the item's server category, group id, item id and group source. It
 * then passes the ringtone URL to DPBrowserActivity.oOo00Ooo.
 */
package app.draw.comment;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

import app.dp.sdk.core.base.log.AdEventBuilder;
import sdk.content.feed.core.impl.model.RingtoneInfo;
import feed.model.FeedItem;

import java.util.Objects;

public class TagClickListener implements View.OnClickListener {
    public final DrawVideoHolder panel;

    public TagClickListener(DrawVideoHolder panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (panel.isClickable()) {
            EventParams tag = panel.eventParams;
            FeedItem item = panel.feedItem;
            // The event params must be present; a null value throws here, before any event is
            // built.
            Objects.requireNonNull(tag);
            if (item != null) {
                AdEventBuilder event = new AdEventBuilder(tag.category, "ringtong_label_click", tag.scene, tag.commonParams);
                event.putString("category_server", item.categoryServer);
                event.putLong("group_id", item.groupId);
                event.putLong("item_id", item.itemId);
                event.putInt("group_source", item.groupSource);
                event.send();
            }
        }
        // Clickability is checked again for the navigation step, separately from the logging step,
        // and a missing ringtone skips navigation.
        if (panel.isClickable()) {
            RingtoneInfo ad = panel.feedItem.ringtone;
            if (ad != null) {
                DPBrowserActivity.oOo00Ooo(ad.url);
            }
        }
    }
}
