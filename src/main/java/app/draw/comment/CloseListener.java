package app.draw.comment;

import android.view.View;

/**
 * The close of a draw ad's big card: the card goes for the rest of this bind and the small card
 * shows again.
 */
public class CloseListener implements View.OnClickListener {
    public final DrawAdNativeHolder holder;

    public CloseListener(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adClosed = true;
        holder.bigCardLayout.setVisibility(View.GONE);
        if (holder.adInfo != null) {
            holder.updateCardVisibility(holder.adInfo);
        }
    }
}
