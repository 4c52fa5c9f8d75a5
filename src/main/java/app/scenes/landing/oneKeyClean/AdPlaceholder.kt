/*
 * Builds, in code, a vertical list of the scenes the current landing shows. The activity-scoped
 * ScenesViewModel supplies the landing, and its shownIds are resolved to scenes once, when the
 * view is created. Each row is a padded TextView showing the scene's icon and source path, and a
 * tap passes the row's position and scene to SceneItemClickHandler.
 */
package app.scenes.landing.oneKeyClean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.landing.SceneLandingBase

/**
 * The landing's list of the scenes offered next (the ones the landing picked), each opened by a tap.
 */
class AdPlaceholder : Fragment() {

    /**
     * The model is scoped to the activity, so this page gets the same instance as any other page
     * that asks the same activity for ScenesViewModel.
     */
    val mModel: ScenesViewModel by lazy {
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val landing = mModel.currentCache()
        // Ids that findById can't resolve are dropped, so shownIds [3, 9, 12] with 9 unknown gives
        // two rows. The list is fixed here and is not refreshed later.
        val scenes = landing.shownIds.mapNotNull { landing.findById(it) }
        val clicks = SceneItemClickHandler(this)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount(): Int = scenes.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        // This is 16 dp in pixels: at density 2.0 it is 32 px. It is used as the
                        // padding on every side and as the gap between icon and text.
                        val pad = (16 * resources.displayMetrics.density).toInt()
                        setPadding(pad, pad, pad, pad)
                        compoundDrawablePadding = pad
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val scene: SceneLandingBase = scenes[position]
                    (holder.itemView as TextView).apply {
                        text = scene.getCache().sourcePath
                        // The icon goes on the start side, which is the right side in
                        // right-to-left layouts. The zeros leave the other three sides without a
                        // drawable.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(scene.getIconRes(), 0, 0, 0)
                        // The position is read when the tap happens, not when the row is bound. It
                        // can be RecyclerView.NO_POSITION (-1) while the adapter is updating.
                        setOnClickListener { clicks.onItemClick(it, holder.bindingAdapterPosition, scene) }
                    }
                }
            }
        }
    }
}
