/*
 * Runs a network test on a page. The fragment-scoped NetworkTestViewModel publishes progress,
 * which is drawn into a progress bar and a percent label. A coroutine tied to the view's lifecycle
 * calls the three getTaskData forms one after another and then reports true once. getHolder
 * creates the page with its callback already attached.
 */
package app.scenes.landing.ui.fragment.result.speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.content.model.ResultCallback2
import app.networktest.GetTaskDataCoroutine
import app.networktest.GetTaskDataLambda.getTaskData
import app.networktest.NetworkTestViewModel
import app.networktest.ViewModelFactory
import app.networktest.getTaskData
import kotlinx.coroutines.launch
import net.pgdandroidix.mlctsfactor.R

/**
 * The network speed scene's test page: it runs the test's steps in order (the delay test, the download,
 * the finish), shows how far they are, and answers [callback] once they are done.
 */
class NetworkTest : Fragment() {

    /**
     * The callback is set to null after its single call, so a later run on a recreated view finds
     * it null and reports nothing.
     */
    var callback: ResultCallback2<Boolean>? = null

    /**
     * The model is scoped to this fragment, so its progress is kept only for this page and not
     * shared with the activity.
     */
    val viewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scenes_fragment_network_test, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressBar = view.findViewById<ProgressBar>(R.id.network_test_progress)
        val percent = view.findViewById<TextView>(R.id.network_test_percent)
        // toInt drops any fraction, so 42.9 shows as 42 in the bar and as "42%".
        viewModel.progress.observe(viewLifecycleOwner) {
            progressBar.progress = it.toInt()
            percent.text = "${it.toInt()}%"
        }
        // The coroutine runs in the view's lifecycle scope. If a step suspends when the view is
        // destroyed, the run is cancelled and the callback is never reached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTaskData()
            viewModel.getTaskData(viewLifecycleOwner)
            viewModel.GetTaskDataCoroutine()
            // accept is called only after all three steps have returned.
            callback?.accept(true)
            callback = null
        }
    }

    companion object {
        @JvmStatic
        fun getHolder(callback: ResultCallback2<Boolean>): NetworkTest = NetworkTest().apply { this.callback = callback }
    }
}
