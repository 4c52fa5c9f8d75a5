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

    abstract val iconView: ImageView?

    abstract val titleView: TextView?

    abstract val descView: TextView?

    open val extraView: View? get() = null

    open val titleColor: Int get() = ColorIds.color_333333

    open val subtitleColor: Int get() = ColorIds.color_999999

    open val titleTextSize: Float get() = 15f

    open val subtitleTextSize: Float get() = 11f

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = createItemView(inflater, group)
        return ViewHolder(itemView!!)
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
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
            ScenesManager
                .instance
                .getScene(updateInfo.type)
                ?.let { scene ->
                    iconView?.setImageResource(updateInfo.retryCount)
                    titleView?.apply {
                        text = scene.sceneInfo.title
                        textSize = titleTextSize
                        setTextColor(ResourcesCompat.getColor(appResources, titleColor, null))
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    }
                    descView?.apply {
                        val desc = scene.sceneInfo.desc
                        visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                        // the description is always shown in the end
                        visibility = View.VISIBLE
                        text = scene.sceneInfo.desc
                        textSize = subtitleTextSize
                        setTextColor(ResourcesCompat.getColor(appResources, subtitleColor, null))
                    }
                    extraView?.apply {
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
