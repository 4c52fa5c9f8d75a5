package app.news.hot

import android.view.View

/** The header's back button closes the page. */
class FinishClickListener(private val host: HotNewsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.activity?.finish()
    }
}
