/*
 * Shows NamedCallback items as task rows with a name and either a state icon or a progress bar:
 * onCreateViewHolder inflates the row into a TaskViewHolder, and onBindViewHolder casts the holder
 * and item back, sets the label, and picks which indicator is visible from the item's stage.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.dao2.NamedCallback

import app.net.cache.feed.LayoutIds
import app.net.cache.feed.ViewIds

import app.recycler.binder.SceneBaseAdapter

class TaskSceneAdapter : SceneBaseAdapter(){

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById<TextView>(ViewIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById<ImageView>(ViewIds.task_state_iv)
        val stateProgress: ProgressBar = itemView.findViewById<ProgressBar>(ViewIds.task_state_pb)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val vh = holder as TaskViewHolder
        val data = item as NamedCallback
        vh.nameView.text = data.label
        // Stage 3 shows the state icon; every other stage shows the progress bar
        when (data.stage) {
            // Stage 2 takes the same branch as the else case, so its rows look like those of any
            // stage other than 3.
            2 -> {
                // Both views' visibility is set on every bind, because a recycled holder keeps
                // whatever visibility the previous item left.
                vh.stateIcon.visibility = View.GONE
                vh.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                vh.stateIcon.visibility = View.VISIBLE
                vh.stateProgress.visibility = View.GONE
            }
            else -> {
                vh.stateIcon.visibility = View.GONE
                vh.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = inflater.inflate(
            LayoutIds.nf_item_scenes_task,
            viewGroup, false
        )
        return TaskViewHolder(itemView)
    }
}
