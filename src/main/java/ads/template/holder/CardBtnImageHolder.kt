/*
 * Supplies BaseBinder with the views of an inflated card layout; each getter reads the binding
 * that newView stores, so newView must run first.
 */
package ads.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import app.ad.template.databinding.CardBtnImageBinding

class CardBtnImageHolder : BaseBinder() {
	private lateinit var binding: CardBtnImageBinding
	override fun getTitleView(): TextView = binding.title
	override fun getIconView(): ImageView = binding.icon
	override fun getContainer(): ViewGroup = binding.container
	override fun getClickView() = binding.clickView
	override fun getFooterView() = binding.footer

	/**
	 * Inflates without attaching to group; a later call points every getter at the new views.
	 */
	override fun newView(context: Context, group: ViewGroup, ad: AdCard) =
		CardBtnImageBinding.inflate(LayoutInflater.from(context), group, false).also { binding = it }.root
}
