/*
 * Notifies a provider found through Router the first time the fragment's WebView is scrolled past
 * two thirds of the screen height, then marks the fragment so that later scrolls report nothing.
 */
package app.web.route

import android.view.View
import app.strings.decodeString
import app.router.Router
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

class ScrollTriggerListener(val fragment: WebFragment) : View.OnScrollChangeListener {
    /**
     * On a 2400-pixel-high screen the threshold is 2400 * 2 / 3 = 1600, so scrollY must reach
     * 1600.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Reported once, after scrolling past two thirds of the screen height
        if (!fragment.scrollReported.get() && scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            val doi = Router.navigate(decodeString(byteArrayOf(), 143)) as DoIProvider2?
            doi?.onPageScrolled(fragment.pageKey);
            fragment.scrollReported.set(true)
        }
    }
}
