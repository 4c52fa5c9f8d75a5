/*
 * Runs a cool-down scene by pairing two view models tied to the host activity. CoolDownViewModel
 * supplies task progress, and ScenesViewModel plays the Lottie animation for each phase. On start
 * the fragment shows the progress text, requests task data, adds a TaskFragment into the task
 * layout and binds the start animation. On stop it binds the stop animation, then watches task
 * progress and switches to the closing animation at the last task. Because both view models are
 * activity-scoped, other fragments in the same activity share their state.
 */
package scenes.cooldown.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.codec.text.ByteStringDecoder
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.res.anim.LayoutIds
import app.res.anim.ViewIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.animation.task.TaskFragment
import app.ui.base.binding.EventViewModel
import app.ui.binding3.LottieTextBinding
import app.util.TextSpanUtil as NotificationBuilder
import com.vellafen.sceneslib.ui.LottieFragment
import swipeBackLayout.ByteDecoder

class CoolDownFragment : LottieFragment<LottieTextBinding, EventViewModel>() {
    /**
     * Assigned from outside; setPlaying forwards the playing flag here, and nothing happens while
     * it is null.
     */
    var pendingCallback: ResultCallback2<Boolean>? = null
    /**
     * Lazy creation defers requireActivity until first use, since it throws before the fragment is
     * attached.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(
            CoolDownViewModel::class.java
        )
    }


    companion object {
        init {
            // Decoded at class load; the result is not used
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 152)
        }

        fun newInstance(): CoolDownFragment = CoolDownFragment()
    }

    private val sharedViewModel: CoolDownViewModel by viewModelDelegate

    /**
     * Throws ClassCastException if the base binding is of another type.
     */
    fun getBinding(): LottieTextBinding = mBinding as LottieTextBinding

    override
    fun setPlaying(playing: Boolean) {
        pendingCallback?.accept(playing)
    }

    override
    fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_cool_down
    }

    override
    fun initData() {
        super.initData()
    }

    override
    fun initObserver() {
        super.initObserver()
        // Tied to the view lifecycle so updates stop when the view is destroyed; a null value
        // shows as the text "null" through string concatenation.
        sharedViewModel.progress.observe(viewLifecycleOwner, object : Observer<Int?> {
            override
            fun onChanged(t: Int?) {
                getBinding().descText.setText("" + t)
            }
        })
    }

    override
    fun initView() {
        val tipString = NotificationBuilder.build(
            ByteStringDecoder.decode(byteArrayOf(), 61),
            arrayOf(
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 36)
            ),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 227))
        )
        getBinding().tipLayout.tipText.setText(tipString)

        (mModel as ScenesViewModel).loading.observe(this, LoadingVisibilityObserver(this))
        getBinding().headerBinding.headerView.setBackgroundResource(android.R.color.transparent)
        getBinding().headerBinding.toolbar.setTitle((mModel as ScenesViewModel).sceneInfo.title)
        // Clearing the icon removes the toolbar's navigation button for this scene.
        getBinding().headerBinding.toolbar.setNavigationIcon(null)
    }

    override
    fun getViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(
            ScenesViewModel::class.java
        )
    }

    override
    fun awaitStart(callback: ResultCallback2<Boolean>) {
        getBinding().descText.visibility = View.VISIBLE
        // The returned value is ignored here; awaitStop calls getTaskData again and passes that
        // result to observeProgress.
        sharedViewModel.getTaskData()
        // Each start commits a new TaskFragment into task_layout with an empty tag.
        FragmentCommitter.commitFragment(childFragmentManager, TaskFragment(), ViewIds.task_layout, "")
        (mModel as ScenesViewModel).bindStart(getBinding().lottieView, callback)
    }

    override
    fun awaitFinish(callback: ResultCallback2<Boolean>) {
        getBinding().descText.visibility = View.GONE
        (mModel as ScenesViewModel).bindFinish(getBinding().lottieView, callback)
    }



    override
    /**
     * The closing animation is bound once current reaches total - 1. With total 5 it fires at
     * current 4 but not at current 3. With total 0 the check is current >= -1, so the first report
     * triggers it.
     */
    fun awaitStop(callback: ResultCallback2<Boolean>) {
        (mModel as ScenesViewModel).bindStop(getBinding().lottieView, callback)
        (mModel as ScenesViewModel).observeProgress(sharedViewModel.getTaskData()) { total, current, success ->
            // Once the last task is reached, play the closing animation
            if (current >= total - 1) {
                (mModel as ScenesViewModel).bindStopEnd(getBinding().lottieView, callback)
            }
        }

    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }
}
