/*
 * Inflates a tile layout and exposes its views to BaseBinder through the getter overrides, which
 * all read the binding stored by newView, so newView must be called before any of them.
 */
package ads.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import app.ad.template.databinding.MiniTileBinding

class MiniTileHolder : BaseBinder() {
	private lateinit var binding: MiniTileBinding
	override fun getTitleView(): TextView = binding.title
	override fun getSubtitleView(): TextView = binding.icon
	override fun getThumbnailView(): ImageView = binding.thumbnail
	override fun getClickView() = binding.clickView
	override fun getFooterView() = binding.footer

	/**
	 * The root is returned without being attached to group.
	 */
	override fun newView(context: Context, group: ViewGroup, ad: AdCard) =
		MiniTileBinding.inflate(LayoutInflater.from(context), group, false).also { binding = it }.root
}
