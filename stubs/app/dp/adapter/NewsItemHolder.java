// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the holder of a news row, which finds
// the row's views by id and fills them.
package app.dp.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.news.sdk.core.base.adapter.CardViewHolder;

public class NewsItemHolder extends CardViewHolder {
    /** The binder that filled this row last. */
    public ItemBinder<?> binder;

    public NewsItemHolder(View itemView) {
        super(itemView);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public void setVisible(int id, boolean visible) {
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A Typeface style: 0 normal, 1 bold, 2 italic. */
    public void setTextStyle(int id, int style) {
        ((TextView) findView(id)).setTypeface(null, style);
    }
}
