/*
 * Opens the landing scene that a recommendation row stands for: each item click calls show on that
 * landing with the container's context.
 */
package app.clean.header

import android.view.View
import app.scenes.landing.SceneLandingBase
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer

class RecommendClickListener(val container: RecommendViewContainer) : BaseRecyclerAdapter.OnItemClickListener<SceneLandingBase> {
    override fun onItemClick(view: View, position: Int, landing: SceneLandingBase) {
        landing.show(container.context)
    }

}
