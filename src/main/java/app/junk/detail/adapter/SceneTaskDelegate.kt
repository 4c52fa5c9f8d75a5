/*
 * Shows each SuspendTask as a row with its name. The row's numeric state decides whether it also
 * shows a progress bar, an image, or neither.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.res.anim.LayoutIds
import app.ui.binding3.ProgressScaleBinding
import app.config.model.SuspendTask

class SceneTaskDelegate : BaseBindingAdapter<SuspendTask>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder = SceneTaskViewHolder(inflater.inflate(LayoutIds.scenes_item_task, group, false))

    inner class SceneTaskViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(item: Any) {
            val task = item as SuspendTask
            (binding as ProgressScaleBinding).textView.text = task.name
            // State 2 shows only the progress bar, state 3 shows only the image, and any other
            // value hides both. Every branch sets both views, so a recycled holder never keeps the
            // visibility left by a previous task.
            when (task.state) {
                2 -> {
                    (binding as ProgressScaleBinding).imageView.visibility = View.GONE
                    (binding as ProgressScaleBinding).progressBar.visibility = View.VISIBLE
                }

                3 -> {
                    (binding as ProgressScaleBinding).imageView.visibility = View.VISIBLE
                    (binding as ProgressScaleBinding).progressBar.visibility = View.GONE
                }

                else -> {
                    (binding as ProgressScaleBinding).imageView.visibility = View.GONE
                    (binding as ProgressScaleBinding).progressBar.visibility = View.GONE
                }
            }
        }
    }
}
