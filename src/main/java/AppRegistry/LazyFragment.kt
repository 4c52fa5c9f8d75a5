/*
 * Builds the view through an overridable hook, runs a setup step after every view creation, and
 * runs a first-visible hook once per view. onResume and onHiddenChanged both try one shared
 * runner, which fires only when resumed and not hidden, and onDestroyView rearms it.
 */
package AppRegistry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment that builds its view from [onCreateRootView], runs [initLayout] once the view exists and
 * [onFirstVisible] the first time each view is shown (resumed and not hidden).
 */
abstract class LazyFragment : Fragment() {

    private var firstVisible = true

    /**
     * Fires at most once per view; a call while paused or hidden does nothing and leaves the flag
     * set for a later try.
     */
    val onFirstVisibleRunner = Runnable {
        if (firstVisible && isResumed && !isHidden) {
            firstVisible = false
            onFirstVisible()
        }
    }

    /**
     * Subclasses that keep the default onCreateRootView must return a real layout id here.
     */
    open fun getLayoutRes(): Int = 0

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    abstract fun initLayout()

    open fun onFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firstVisible = true
    }
}
