/*
 * Shows the device volume as an animated percentage on a screen with a list, a reset button and a
 * title bar. initLayout reads the starting volume from AudioHelper, wires the adapter and the
 * listener objects, each built with this fragment, and then registers AudioHelper with the
 * lifecycle. animateToProgress moves the lottieView frame and the percentage text from
 * currentProgress to the target, so each animation starts where the last finished one ended.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tracker.lib.core.event.EventReporter
import com.base.ui.page.fragment.binding.BaseBindingFragment
import com.core.util.text.codec.StringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper
import com.scenes.lib.R
import com.scenes.lib.databinding.AudioFragmentBinding
import app.notify.adapter.AudioAdapter
import app.adapter.listener.setOnItemClickListener
import app.audio.listener.AudioItemClickListener
import app.audio.listener.AudioResetClickListener
import app.audio.listener.AudioVolumeLambda
import app.model.data.TextStyle
import kotlin.math.roundToInt

/**
 * Registers the fragment with ARouter so it can be opened by this path.
 */
@Route(path = "/new_tools/audio")
class AudioFragment : BaseBindingFragment<AudioFragmentBinding>() {
    private val adapter by lazy { AudioAdapter() }
    private val items by lazy { arrayListOf<TextStyle>() }
    val audioHelper by lazy { AudioHelper(requireContext()) }
    /**
     * The value the last finished animation reached, which is where the next animation starts.
     */
    private var currentProgress = DEFAULT_PROGRESS
    private var progressAnimator: Animator? = null


    override fun initLayout() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 225))
        with(binding) {
            lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 26))
            titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 64), R.color.back)
            titleBar.setBackColor(R.color.back)
            titleBar.setRightIcon()
            titleBar.setOnClickCallbacks({ requireActivity().finish() }, {})
            // Converts the volume to a percentage in float so integer division can't truncate it
            // to 0; for example, 7 of 15 gives 46.67, which rounds to 47.
            animateToProgress((audioHelper.currentVolume.toFloat() / audioHelper.maxVolume * 100).roundToInt())

            // 设置 RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            adapter.setItems(items)

            // 设置音量监听
            audioHelper.volumeListener = AudioVolumeLambda(this@AudioFragment)

            // 设置右侧按钮点击
            rightText.setOnClickListener(AudioResetClickListener(this@AudioFragment))

            // 设置点击回调
            adapter.setOnItemClickListener(AudioItemClickListener(this@AudioFragment))
        }
        // AudioHelper is added as a lifecycle observer, so it gets this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(audioHelper)
    }

    /**
     * 播放动画到音量
     * @param progress 百分比，范围 [0,100]
     */
    fun animateToProgress(progress: Int) {
        // Snaps values near 20, 60 and 80 onto those marks; for example, 19 becomes 20 and 62
        // becomes 60.
        val targetProgress = when (progress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> progress
        }
        // A max frame of 0 falls back to 71 so the frame mapping still spreads across a range.
        val maxFrame = binding.lottieView.maxFrame.let { if (it == 0f) 71f else it }
        ValueAnimator.ofInt(currentProgress, targetProgress).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                // Maps the percentage onto frames; for example, 50% of 71 frames is 35.5, which
                // rounds to frame 36.
                val frame = (progress / 100f * maxFrame).roundToInt()
                binding.lottieView.frame = frame
                binding.subtitleText.text = "$progress%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Only a finished run updates the start point, because onAnimationCancel
                    // leaves it unchanged.
                    currentProgress = targetProgress
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
            progressAnimator = this
            start()
        }
    }


    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): AudioFragmentBinding {
        // Passing false means the view is not attached to root here.
        return AudioFragmentBinding.inflate(inflater, root, false)
    }

}
