/*
 * Unless AppProxy allows start, creates a fragment from FragmentHolder, commits it into the
 * tqHomeNewsLayout container, sizes that container to the refresh layout's height and marks the
 * scroll view as having news attached.
 */
package app.home.location

import app.databinding2.ScrollLayoutBinding
import app.debug.AppProxy
import app.fragment.FragmentHolder
import app.crash.report.FragmentCommitter
import common.log.AppLogger

// ---- Attaches the news fragment and sizes it to the refresh layout ----
class AddNewsFragmentTask(
    private val fragment: BaseHomeFragment<*>
) : Runnable {
    override fun run() {
        if (!AppProxy.isStartAllowed()) {
            // A null fragment skips all view changes and only logs an error.
            FragmentHolder.getInstance().createFragment(0, "app_in")?.let { baseFragment ->
                val fm = fragment.childFragmentManager
                val binding = fragment.binding as ScrollLayoutBinding
                val rightFrame = binding.tqHomeNewsLayout
                FragmentCommitter.commitFragment(fm, baseFragment, rightFrame.id, "tqHomeNewsLayout")
                val params = rightFrame.layoutParams
                // Height is read when the task runs, so an unmeasured refresh layout gives 0 and
                // the container gets zero height.
                params.height = binding.refreshing.height
                rightFrame.layoutParams = params
                binding.scrollView.newsAttached = true
            } ?: AppLogger.error("资讯fragment加载异常")
        }
    }
}
