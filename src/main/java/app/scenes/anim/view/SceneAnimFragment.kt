/*
 * Plays a scene's Lottie animation and swaps the surrounding text, task panel and tip in step with
 * the start, stop and finish stages. Each await method first updates views, then hands the
 * animation view and the caller's callback to the activity-scoped ScenesViewModel, whose prepare
 * and play methods carry out the stage. initView wires the loading observer and the header. Every
 * view access casts mBinding to LottieIncludeBinding and mModel to ScenesViewModel, so
 * getViewModel must keep returning that model.
 */
package app.scenes.anim.view

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.TextSpanUtil as NotificationBuilder
import app.ui.base.binding.EventViewModel
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.res.anim.LayoutIds
import app.res.anim.ViewIds
import app.ui.binding3.LottieIncludeBinding
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.animation.task.TaskFragment
import app.crash.report.FragmentCommitter
import app.codec.base64.Base64Decoder
import app.support.text.builder.BuilderDecoder
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Objects
import shared.text.TextDecoder

class SceneAnimFragment : LottieFragment<LottieIncludeBinding, EventViewModel>() {
    companion object {
        init {
            // The result is unused; the call runs once when the class is loaded
            Base64Decoder.decodeWithKey(
                byteArrayOf(),
                134
            )
        }

        /**
         * Lets LoadingObserver reach this fragment's binding from outside the class. It throws
         * ClassCastException if mBinding is not a LottieIncludeBinding.
         */
        fun getBinding(d: SceneAnimFragment): LottieIncludeBinding {
            return d.mBinding as LottieIncludeBinding
        }
    }

    override fun awaitStop(d: ResultCallback2<Boolean>) {
        val f: ScenesViewModel = mModel as ScenesViewModel
        val f2: LottieAnimationView = (mBinding as LottieIncludeBinding).lottieView
        // Stop is prepared first. The stop playback itself starts only once progress of the
        // current scene reaches its last step.
        f.prepareStop(f2, d)
        val callback: ProgressCallback<Int, Int, Boolean> =
            object : ProgressCallback<Int, Int, Boolean> {
                override fun onProgress(x: Int, y: Int, z: Boolean) {
                    // Fires when y is at least one less than x: for example, with x = 5, y = 4
                    // passes and y = 3 does not. Each firing passes the same callback d to
                    // playStop.
                    if (y >= x - 1) {
                        val callback2: ResultCallback2<Boolean> = d
                        val scenesViewModel: ScenesViewModel =
                            mModel as ScenesViewModel
                        val lottieView: LottieAnimationView =
                            getBinding(this@SceneAnimFragment).lottieView
                        scenesViewModel.playStop(lottieView, callback2)
                    }
                }
            }
        val scenesViewModel: ScenesViewModel = mModel as ScenesViewModel
        Objects.requireNonNull(scenesViewModel)
        scenesViewModel.observeProgress(
            scenesViewModel.state.currentScene,
            callback
        )
    }

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_scenes_anim

    override fun awaitFinish(d: ResultCallback2<Boolean>) {
        val scenesViewModel = mModel as ScenesViewModel
        val tv = (mBinding as LottieIncludeBinding).descText
        // The description becomes a decoded prefix, the scene title and a decoded suffix, and it
        // is set before prepareFinish runs.
        tv.text = BuilderDecoder.newBuilderAfterDecode(byteArrayOf(), 15, tv)
            .append(scenesViewModel.sceneRecord.title)
            .append(TextDecoder.decode(byteArrayOf(), 173))
            .toString()

        val lottieView = (mBinding as LottieIncludeBinding).lottieView
        scenesViewModel.prepareFinish(lottieView, d)
    }

    override fun awaitStart(d: ResultCallback2<Boolean>) {
        val f = mModel as ScenesViewModel
        // With a current scene, the task panel replaces the description and a new TaskFragment is
        // committed into task_layout. Without one, the description shows the title followed by
        // '中'. prepareStart runs in both cases.
        if (f.state.currentScene != null) {
            val tv = (mBinding as LottieIncludeBinding).descText
            tv.visibility = View.GONE
            val contentFrameLayout = (mBinding as LottieIncludeBinding).contentFrame
            contentFrameLayout.visibility = View.VISIBLE
            FragmentCommitter.commitFragment(
                childFragmentManager,
                TaskFragment(),
                ViewIds.task_layout, ""
            )
        } else {
            val tv = (mBinding as LottieIncludeBinding).descText
            tv.visibility = View.VISIBLE
            val contentFrameLayout = (mBinding as LottieIncludeBinding).contentFrame
            contentFrameLayout.visibility = View.GONE

            val text =
                BuilderDecoder.newBuilderDecodedView(byteArrayOf(), 29, tv)
                    .append(f.sceneRecord.title).append('中')
                    .toString()
            tv.text = text
        }
        val lottieView = (mBinding as LottieIncludeBinding).lottieView
        f.prepareStart(lottieView, d)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives every setPlaying value; while it is null, setPlaying does nothing.
     */
    var booleanCallback: ResultCallback2<Boolean>? = null
    override fun setPlaying(playing: Boolean) {
        booleanCallback?.accept(playing)
    }

    override fun getViewModel(): EventViewModel {
            // Scoped to the activity, so fragments of that activity get the same ScenesViewModel
            // instance.
            return ViewModelProvider(
                requireActivity(),
                AdViewModelFactory()
            ).get(
                ScenesViewModel::class.java
            )
        }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val tip = NotificationBuilder.buildSpannable(
            TextDecoder.decode(byteArrayOf(), 63),
            arrayOf<String>(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 154))
        )
        val tv = (mBinding as LottieIncludeBinding).tipLayout.tipText
        tv.text = tip

        val scenesViewModel: ScenesViewModel = mModel as ScenesViewModel
        // Bound to viewLifecycleOwner, so the observer stops receiving values once the view is
        // destroyed.
        scenesViewModel.loading.observe(viewLifecycleOwner,
            LoadingObserver<Boolean>(this)
        )

        val header = (mBinding as LottieIncludeBinding).headerBinding.headerRoot
        header.setBackgroundResource(android.R.color.transparent)
        val toolbar = (mBinding as LottieIncludeBinding).headerBinding.toolbar
        toolbar.title = (mModel as ScenesViewModel).sceneRecord.title
        // Clearing the navigation icon leaves the toolbar with only the scene title.
        toolbar.navigationIcon = null

    }

}
