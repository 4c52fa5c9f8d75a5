/*
 * Shows a scene screen built around a Lottie animation view, with time, size and progress views
 * that are hidden or shown depending on the animation phase. initData loads a FileItem list from
 * ExpiringCache into a fragment-scoped JunkViewModel, whose liveTotal then fills the time and size
 * text. The phase methods awaitStart, awaitStop and awaitFinish each hand the animation view and a
 * callback to the activity-scoped ScenesViewModel held in mModel. awaitStop also switches to the
 * finish animation once progress reaches its last step, and awaitFinish writes a summary into
 * sceneInfo.
 */
package app.junk.viewmodel

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.core.client.app.base.helper.ExpiringCache
import app.base.common.ui.text.NotificationBuilder
import app.base.common.ui.text.SizeFormatter
import app.content.model.FileItem
import app.codec.base64.Base64Decoder
import app.codec.text.DecodedStrings
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter
import app.res.anim.LayoutIds
import app.res.anim.ViewIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.animation.task.TaskFragment
import app.ui.base.binding.EventViewModel
import app.ui.binding3.LottieDetailBaseBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
import swipeBackLayout.ByteDecoder

class JunkFragment : LottieFragment<ViewDataBinding, EventViewModel>() {
    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 3)
        }

        /**
         * Every view access goes through this cast, so the layout must produce a
         * LottieDetailBaseBinding or a ClassCastException is thrown.
         */
        fun bindingOf(fragment: JunkFragment): LottieDetailBaseBinding {
            return fragment.mBinding as LottieDetailBaseBinding
        }

        /**
         * The callback lives only in a field, so an instance recreated through the no-arg
         * constructor has a null resultCallback, and setPlaying then does nothing.
         */
        fun newInstance(callback: ResultCallback2<Boolean>): JunkFragment = JunkFragment().apply { resultCallback = callback }
    }

    var resultCallback: ResultCallback2<Boolean>? = null
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_junk
    }

    /**
     * Scoped to this fragment, unlike getViewModel, which is scoped to the activity and so shared
     * with other fragments of it.
     */
    internal val junkViewModel: JunkViewModel by lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    /**
     * The items are set before super.initData runs. The as? cast yields null when the entry is
     * absent or not a List, and because of erasure it does not check the element type.
     */
    override fun initData() {
        junkViewModel.setItems(
            (ExpiringCache.instance?.get(Base64Decoder.decodeWithKey(byteArrayOf(), 197))
                    as? MutableList<FileItem>)
        )
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // The same value is passed to both the duration and the size formatter. A null value makes
        // the !! throw.
        junkViewModel.liveTotal.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(time: Long?) {
                bindingOf(this@JunkFragment).timeView
                    .setText(SizeFormatter.formatDuration(time!!))
                bindingOf(this@JunkFragment).sizeView
                    .setText(SizeFormatter.formatSize(time))
            }
        })
    }

    override fun initView() {
        bindingOf(this).titleLayout.titleText.setText(
            NotificationBuilder.highlight(
                ByteDecoder.decode(byteArrayOf(), 95),
                arrayOf(ByteDecoder.decode(byteArrayOf(), 45)),
                Color.parseColor(ByteDecoder.decode(byteArrayOf(), 171))
            )
        )

        (mModel as ScenesViewModel).statusData.observe(this, JunkStatusObserver(this))

        bindingOf(this).toolbarLayout.statusBar.setBackgroundResource(android.R.color.transparent)
        // The toolbar title comes from sceneInfo.sourcePath, and the navigation icon is cleared.
        bindingOf(this).toolbarLayout.toolbar.title = (mModel as ScenesViewModel).sceneInfo.sourcePath
        bindingOf(this).toolbarLayout.toolbar.navigationIcon = null
    }

    /**
     * Only forwards the flag; nothing is stored here.
     */
    override fun setPlaying(playing: Boolean) {
        resultCallback?.accept(playing)
    }

    /**
     * The time, size and progress views are hidden before the finish animation is bound.
     */
    override fun awaitFinish(callback: ResultCallback2<Boolean>) {
        bindingOf(this).timeView.visibility = View.GONE
        bindingOf(this).sizeView.visibility = View.GONE
        bindingOf(this).progressView.visibility = View.GONE

        // Both formatted strings of the same total are joined with no separator between them.
        val size = (SizeFormatter.formatDuration(junkViewModel.total)
                + SizeFormatter.formatSize(junkViewModel.total))
        (mModel as ScenesViewModel).sceneInfo.summary =
            if (ScenesManager.getInstance().isEnabled()) {
                // When ScenesManager is enabled, the summary embeds the size text; otherwise it is
                // a fixed decoded string without the total.
                val builder = StringBuilder()
                DecodedStrings.append(byteArrayOf(), 7, builder, size)
                DecodedStrings.build(byteArrayOf(), 235, builder)
            } else {
                ByteDecoder.decode(byteArrayOf(), 135)
            }

        (mModel as ScenesViewModel).bindFinish(bindingOf(this).lottieView, callback)
    }

    /**
     * The result of buildState is discarded here. awaitStop calls it again and passes that result
     * to bindProgress.
     */
    override fun awaitStart(callback: ResultCallback2<Boolean>) {
        bindingOf(this).timeView.visibility = View.GONE
        bindingOf(this).sizeView.visibility = View.GONE
        bindingOf(this).progressView.visibility = View.GONE

        junkViewModel.buildState()

        FragmentCommitter.commitFragment(
            childFragmentManager,
            TaskFragment(), ViewIds.task_layout,
            ""
        )

        (mModel as ScenesViewModel).bindStart(bindingOf(this).lottieView, callback)
    }

    /**
     * Reverses the hiding done in awaitStart and awaitFinish, so the three views show during
     * progress.
     */
    override fun awaitStop(callback: ResultCallback2<Boolean>) {
        bindingOf(this).timeView.visibility = View.VISIBLE
        bindingOf(this).sizeView.visibility = View.VISIBLE
        bindingOf(this).progressView.visibility = View.VISIBLE

        (mModel as ScenesViewModel).bindStop(bindingOf(this).lottieView, callback)

        (mModel as ScenesViewModel).bindProgress(
            junkViewModel.buildState(),
            object : ProgressCallback<Int, Int, Boolean> {
                // For example, with max 5 the switch fires at progress 4 and again on any later
                // call with a higher value. With max 0 or 1, it fires from progress 0.
                override fun onProgress(max: Int, progress: Int, value: Boolean) {
                    // Switch to the finish animation once the last step is reached
                    if(progress >= max - 1) {
                        (mModel as ScenesViewModel).bindFinishOnProgress(
                            bindingOf(this@JunkFragment).lottieView,
                            callback
                        )
                    }
                }
            }
        )
    }
}
