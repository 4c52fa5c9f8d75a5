// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the holder of a row's view, which
// finds the row's views by id and fills them.
package dp.sdk.core.internal.module.recycler;

import android.view.View;

public class CardViewHolder extends solvevik.core.internal.module.content.adapter.CardViewHolder {
    public CardViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return findView(id);
    }
}
