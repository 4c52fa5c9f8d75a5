/*
 * Inflates a card layout with an extra action button and exposes its views to BaseBinder; every
 * getter reads the binding stored by newView, so newView must run first.
 */
package ads.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import app.ad.template.databinding.TwoBtnImageBinding

class TwoBtnImageHolder : BaseBinder() {
	private lateinit var binding: TwoBtnImageBinding
	/**
	 * Read on each click, so it may be set or changed after newView; while it is null, clicks on
	 * the action button do nothing.
	 */
	var clickListener: View.OnClickListener? = null
	override fun getTitleView(): TextView = binding.title
	override fun getSubtitleView(): TextView = binding.subtitle
	override fun getIconView(): ImageView = binding.icon
	override fun getContainer(): ViewGroup = binding.container
	override fun getClickView() = binding.clickView
	override fun getFooterView() = binding.footer

	override fun newView(context: Context, group: ViewGroup, ad: AdCard) =
		TwoBtnImageBinding.inflate(LayoutInflater.from(context), group, false).also {
			binding = it
			// Clicks on the extra button are forwarded to the externally set listener
			it.actionButton.setOnClickListener { v -> clickListener?.onClick(v) }
		}.root
}
