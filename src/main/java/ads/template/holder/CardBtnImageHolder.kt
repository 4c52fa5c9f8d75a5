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
	override val titleView: TextView get() = binding.title
	override val iconView: ImageView get() = binding.icon
	override val container: ViewGroup get() = binding.container
	override val clickView get() = binding.clickView
	override val footerView get() = binding.footer

	override fun newView(context: Context, group: ViewGroup, ad: AdCard) =
		CardBtnImageBinding.inflate(LayoutInflater.from(context), group, false).also { binding = it }.root
}
