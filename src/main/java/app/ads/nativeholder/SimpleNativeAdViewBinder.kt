/*
 * Inflates the simple native ad layout through data binding and gives the base binder its footer,
 * title, icon, container and click view. The getters read the lateinit binding, so they work only
 * after newView has run. They return views from the layout inflated most recently.
 */
package app.ads.nativeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.ads.GridView
import app.ads.binding.SimpleNativeAdBinding
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard

class SimpleNativeAdViewBinder : BaseBinder() {

    lateinit var simpleBinding: SimpleNativeAdBinding

    override fun newView(context: Context, group: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // The root is inflated without being attached, and the caller adds the returned root to
        // the group.
        simpleBinding = DataBindingUtil.inflate(
            inflater,
            GridView.ad_render_simple_native,
            group,
            false
        )
        return simpleBinding.root
    }

    override fun getFooterView(): TextView? {
        return simpleBinding.footer
    }

    override fun getTitleView(): TextView? {
        return simpleBinding.title
    }

    override fun getIconView(): ImageView? {
        return simpleBinding.icon
    }

    override fun getContainer(): ViewGroup {
        return simpleBinding.container
    }

    override fun getClickView(): View? {
        return simpleBinding.clickView
    }
}
