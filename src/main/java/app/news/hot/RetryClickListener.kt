package app.news.hot

import android.view.View

/** A tap on the error layout loads the hot list again. */
class RetryClickListener(private val host: HotNewsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.refreshData()
    }
}
