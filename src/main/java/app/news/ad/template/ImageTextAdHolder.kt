/*
 * Inflates the news toolbar layout for an ad card and keeps its binding, so the overridden getters
 * hand the base binder the title, icon, container, footer and click views from the most recent
 * inflation.
 */
package app.news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import app.news.databinding.NewsToolbarBaseBinding

class ImageTextAdHolder: BaseBinder() {

  /**
   * Stays null until newView runs, so every getter returns null before the first inflation.
   */
  var binding: NewsToolbarBaseBinding? = null

  override fun newView(context: Context, group: ViewGroup, adCard: AdCard): View {
    val inflater = LayoutInflater.from(context)
    binding =
      NewsToolbarBaseBinding.inflate(inflater, group, false)
    return binding!!.root
  }

  override fun getTitleView(): TextView? = binding?.titleText
  override fun getIconView(): ImageView? = binding?.iconView
  override fun getContainer(): ViewGroup? = binding?.frameLayout
  /**
   * The footer slot is filled by this layout's backButton view.
   */
  override fun getFooterView(): TextView? = binding?.backButton
  override fun getClickView(): View? = binding?.closeButton
}
