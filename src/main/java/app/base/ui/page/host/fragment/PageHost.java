package app.base.ui.page.host.fragment;

import android.content.Context;

/** What hosts a news page: it gives the page's context (a fragment is one). */
public interface PageHost {
    Context getContext();
}
