// Stand-in for the ByteDance content SDK (not served by any registry): the news detail page, as
// the rows of its related list see it.
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.view.View;

import app.news.detail.related.NewsDetailParams;

public class i_2 {

    public interface o00o00o {
        /** The params the detail page was opened with. */
        NewsDetailParams b();

        /** How the page was entered. */
        String c();

        /** The group id of the news the page shows. */
        long d();

        /** Told that a related item has been opened from the page. */
        void e();

        /** Told of a row's action (an ad's download progress: view null) at its position. */
        void o00o00o(View view, int position);
    }
}
