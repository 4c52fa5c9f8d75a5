// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the holder of a row's view, which
// finds the row's views by id and fills them.
package app.dp.news.core.base.adapter;

import android.view.View;

public class CardViewHolder extends app.news.sdk.core.base.adapter.CardViewHolder {
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
