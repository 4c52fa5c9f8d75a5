// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the holder of a row's view.
package solvevik.core.internal.module.content.adapter;

import android.view.View;

public class CardViewHolder extends sdk.dp.internal.widget.feed.adapter.CardViewHolder {
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
