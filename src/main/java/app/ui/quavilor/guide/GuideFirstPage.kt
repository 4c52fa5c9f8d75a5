/*
 * Supplies the first guide page: it inflates its layout binding, routes icon clicks through
 * setDebouncedClickListener to the optional listener, and reports a fixed span count and margins
 * for placement.
 */
package app.ui.quavilor.guide

import android.view.LayoutInflater
import android.view.View
import app.autosize.lifecycle.pages.PageItem
import app.databinding.layout.QuavilorItemGuideFirstBinding
import app.network.setDebouncedClickListener

class GuideFirstPage(
    private val clickListener: View.OnClickListener?,
) : PageItem {

    override fun createView(inflater: LayoutInflater): View {
        val binding = QuavilorItemGuideFirstBinding.inflate(inflater)
        // A null clickListener leaves icon taps with no effect.
        binding.iconView.setDebouncedClickListener { view ->
            clickListener?.onClick(view)
        }
        return binding.root
    }

    override fun spanCount(): Int = 4
    override fun topMargin(): Int = 48
    override fun startMargin(): Int = -18
    override fun bottomMargin(): Int = 90
}
