/*
 * Collapses the activity's search field on click by animating its width between two pixel values
 * over 400 ms. The lambda wrapped in AdInsertPolicy, passed to the animator as a listener, clears
 * the search text and focus, swaps the close button for the search button, shows the middle text
 * and hides the soft keyboard.
 */
package app.cleanup.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.cleanup.appmanager.AppManagerActivity
import app.di.AppRegistry
import app.util.text.TextHelpers

class ClearSearchClickListener(private val host: AppManagerActivity): View.OnClickListener{
    override fun onClick(view: View?) {
        // Narrows the search field from 333dp back to 120dp
        IntArray(2).apply {
            // Converts dp to pixels by adding 0.5 before truncating: at density 3.0, 333dp gives
            // 999.5, which becomes 999.
            this[0] = (333f * TextHelpers.getDisplayMetrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.context().resources).density + 0.5f).toInt()
            this[1] = (120f * TextHelpers.getDisplayMetrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.context().resources).density + 0.5f).toInt()
        }.also { ints ->
            ValueAnimator.ofInt(*ints).setDuration(400).apply {
                // WidthAnimatorListener2 receives each intermediate int value the animator
                // produces.
                addUpdateListener((WidthAnimatorListener2(host)))
                addListener(AdInsertPolicy {
                    host.searchEdit.clearFocus()
                    host.searchEdit.setText("")
                    host.middleText.visibility = View.VISIBLE
                    host.searchCloseButton.visibility = View.GONE
                    host.searchButton.visibility = View.VISIBLE
                    // peekDecorView returns null if the decor view does not exist yet, so
                    // hideSoftInput may receive a null token.
                    val view1 = host.window?.peekDecorView()
                    host.hideSoftInput(view1?.windowToken)
                })
            }.start()
        }
    }
}
