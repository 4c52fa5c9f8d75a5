/*
 * Hosts the search flow: the search fragment is shown first, results replace it in the same
 * container, and Back brings the search fragment back before the activity finishes. The base class
 * keeps currentFragment, which holds the search fragment to return to.
 */
package app.quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.search.keys.ui.SearchFragment
import lib.fragment.app.SceneRecord
import shell.page.host.FragmentHostActivity

@Route(path = "/quavilor/page/searching")
class SearchPageActivity : FragmentHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search page is the first page; the results are shown over it
        if (savedInstanceState == null) {
            showFragment(SearchFragment())
        } else if (currentFragment !is SearchFragment) {
            // Re-created over the results, which replaced the search page: Back returns to a new one
            currentFragment = SearchFragment()
        }
    }

    /**
     * Replaces whatever fragment is in containerId, tagged by its full class name, and does no
     * back-stack handling of its own.
     */
    fun showFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val tran = SceneRecord(fm)
        tran.replace(containerId, fragment, fragment::class.java.name)
        tran.commit()
    }

    override fun popFragmentOrFinish() {
        val fm = supportFragmentManager
        val cuFragment = currentFragment
        // Finishes when no fragment is kept or when the container already shows the kept fragment,
        // which means the search page is on top.
        if (cuFragment == null || fm.findFragmentById(containerId) == cuFragment) {
            finish()
            return
        }

        // Otherwise the results are on top, so the kept search fragment is put back.
        currentFragment?.let { showFragment(it) }
    }

    /**
     * 设置Window的背景颜色
     */
    override fun setWindowBackground(): Boolean {
        // White is set before the base call, whose return value is passed on unchanged.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setWindowBackground()
    }
}
