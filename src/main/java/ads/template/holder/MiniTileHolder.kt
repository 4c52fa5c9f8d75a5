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
	override val titleView: TextView get() = binding.title
	override val subtitleView: TextView get() = binding.icon
	override val thumbnailView: ImageView get() = binding.thumbnail
	override val clickView get() = binding.clickView
	override val footerView get() = binding.footer

	override fun newView(context: Context, group: ViewGroup, ad: AdCard) =
		MiniTileBinding.inflate(LayoutInflater.from(context), group, false).also { binding = it }.root
}
