/*
 * Binds UpdateInfo items to list rows whose layout and views come from a subclass.
 * onCreateViewHolder asks createItemView for each row. bindData looks up the scene for the item's
 * type in ScenesManager, then fills the icon, title, description and optional extra view through
 * the adapter's getters. The open getters supply default colours and text sizes that subclasses
 * may override.
 */
package clean.scene.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.base.context.appResources
import app.ui.base.binding.BaseBindingAdapter
import app.config.model.UpdateInfo
import app.template.home.ColorIds
import app.core.util.view.setDebouncedClickListener
import com.vellafen.sceneslib.manager.scenes.ScenesManager

abstract class SceneItemAdapter : BaseBindingAdapter<UpdateInfo>() {

    abstract fun createItemView(inflater: LayoutInflater, group: ViewGroup): View?

    abstract fun getIconView(): ImageView?

    abstract fun getTitleView(): TextView?

    abstract fun getDescView(): TextView?

    open fun getExtraView(): View? = null

    /**
     * Colour values are resource ids, resolved through ResourcesCompat at bind time.
     */
    open fun getTitleColor(): Int = ColorIds.color_333333

    open fun getSubtitleColor(): Int = ColorIds.color_999999

    /**
     * Applied through TextView.textSize, which reads the value in sp.
     */
    open fun getTitleTextSize(): Float = 15f

    open fun getSubtitleTextSize(): Float = 11f

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = createItemView(inflater, group)
        // createItemView must return a view here; null throws a NullPointerException.
        return ViewHolder(itemView!!)
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The listener is read on each click, so one set after the holder is created still
            // receives clicks; layoutPosition indexes adapter.items, and the item is cast to
            // UpdateInfo.
            itemView.setDebouncedClickListener { v ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        v,
                        position,
                        adapter.items[position] as UpdateInfo
                    )
                }
            }
        }

        override fun bindData(data: Any) {
            val updateInfo = data as UpdateInfo
            // When no scene matches updateInfo.type nothing is changed, so a recycled row keeps
            // the values from its previous item.
            ScenesManager
                .instance
                .getScene(updateInfo.type)
                ?.let { scene ->
                    getIconView()?.setImageResource(updateInfo.retryCount)
                    // These views come from the adapter's getters, not from this holder's
                    // itemView.
                    getTitleView()?.apply {
                        text = scene.sceneInfo.title
                        textSize = getTitleTextSize()
                        setTextColor(ResourcesCompat.getColor(appResources, getTitleColor(), null))
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    }
                    getDescView()?.apply {
                        val desc = scene.sceneInfo.desc
                        visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                        // the description is always shown in the end
                        visibility = View.VISIBLE
                        text = scene.sceneInfo.desc
                        textSize = getSubtitleTextSize()
                        setTextColor(ResourcesCompat.getColor(appResources, getSubtitleColor(), null))
                    }
                    getExtraView()?.apply {
                        // The extra view is shown only for cached items with a non-empty label,
                        // and its text is set only when it is a TextView.
                        if (updateInfo.fromCache) {
                            if (scene.sceneInfo.label.isNotEmpty()) {
                                (this as? TextView)?.text = scene.sceneInfo.label
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
        }
    }
}
