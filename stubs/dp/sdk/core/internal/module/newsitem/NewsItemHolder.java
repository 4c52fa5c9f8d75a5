// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the holder of a news row.
package dp.sdk.core.internal.module.newsitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NewsItemHolder extends RecyclerView.ViewHolder {
    public NewsItemHolder(View itemView) {
        super(itemView);
    }
}
