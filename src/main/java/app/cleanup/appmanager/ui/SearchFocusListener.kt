/*
 * Expands the search field when it gains focus, animating its width from the pixel value of 120dp
 * to that of 333dp over 400 ms. Each frame's value goes to WidthAnimatorListener, and the lambda
 * wrapped in AdModel hides the middle text and the search button and shows the close button.
 */
package app.cleanup.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.cleanup.appmanager.AppManagerActivity
import app.di.AppRegistry
import app.util.text.TextHelpers

class SearchFocusListener(private val host: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Checks the field's own focus instead of hasFocus, so losing focus starts no animation.
        if (host.searchEdit.isFocused) {
            // Widens the search field from 120dp to 333dp
            IntArray(2).apply {
                this[0] = (120f * TextHelpers.getDisplayMetrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.context().resources).density + 0.5f).toInt()
                this[1] = (333f * TextHelpers.getDisplayMetrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.context().resources).density + 0.5f).toInt()
            }.also {
                ValueAnimator.ofInt(*it).setDuration(400).apply {
                    addUpdateListener(WidthAnimatorListener(host))
                    addListener(AdModel {
                        host.middleText.visibility = View.GONE
                        host.searchButton.visibility = View.GONE
                        host.searchCloseButton.visibility = View.VISIBLE
                    })
                }.start()
            }
        }
    }
}
