/*
 * Drives the header of a cleanup screen from a stream of FetchRequest updates, switching on each
 * request's limit value. Values 100 and 101 start a looping Lottie animation, 105 shows a result
 * keyed on a risk level from TxUiHelper, and 102 builds a styled summary line. Each bind stores
 * the request's limit and options.createdAt in lastState and lastSize, so the next bind can
 * compare against the previous request. createView must run before bind, since bind and its
 * helpers all read the lateinit binding.
 */
package app.clean.header

import OOO0000.oOooo0oo.StringDecoder
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.content.model.FetchRequest
import app.content.model.Playlist
import app.storage3.ScopeHelper
import app.clean.module.R
import app.classify.binding.CleanHeaderBinding
import app.data.RequestInfo
import app.clean.ui.util.colorText
import app.clean.ui.util.getStorageUsage
import app.codec.text.string.core.StringCodec
import app.common.core.base.utils.format.SizeFormatter
import app.common.core.base.utils.format.ThemeHelper
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer

/**
 * The onFinished callback is var, so it can be swapped after construction; mode only picks the
 * toolbar title in bind.
 */
class JunkHeaderContainer(
    context: Context,
    val mode: Int,
    var onFinished: () -> Unit,
) : BaseViewContainer<FetchRequest>(context) {

    lateinit var binding: CleanHeaderBinding
    /**
     * Its host is passed as the Lottie image folder and its path as the animation file; when it is
     * null, both calls receive null.
     */
    var animationAsset: RequestInfo? = null
    /**
     * Holds the limit of the previous bind; 0 until the first bind runs.
     */
    var lastState = 0
    /**
     * Holds options.createdAt from the previous bind, or 0 when options was null.
     */
    var lastSize = 0L

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tencent_clean_header, null, false)
        setView(view)
        // DataBindingUtil.bind returns null when the layout is not a data-binding layout, so the
        // !! throws here in that case.
        binding = DataBindingUtil.bind(rootView)!!
        binding.headerLayout.background.apply {
            setBackgroundResource(android.R.color.transparent)
        }

        // The listener removes every listener on the view, itself included, when the animation
        // ends or is cancelled.
        val animatorListener = HeaderAnimatorListener(binding.animationView)
        binding.animationView.addAnimatorListener(animatorListener)

        return rootView
    }

    override fun bind(context: Context, data: FetchRequest) {
        val toolbar = binding.headerLayout.toolbar
        // Only modes 2 and 4 set a title; any other mode leaves the toolbar title as inflated.
        when (mode) {
            2 -> toolbar.title = StringCodec.decode(byteArrayOf(), 41)
            4 -> toolbar.title = StringCodec.decode(byteArrayOf(), 136)
        }
        toolbar.setNavigationOnClickListener(CloseActivityListener(this, context))
        when (data.limit) {
            105 -> {
                val totalSize = data.options?.createdAt ?: 0L
                // Previous createdAt minus the current one; for example, 5000 on the last bind and
                // 3000 now gives 2000, and a first bind gives 0 minus the current size.
                val elapsedTime = lastSize - totalSize
                // 取最后一个 type 为 1 的条目大小
                val stage = data.options?.tracks?.lastOrNull { it.type == 1 }?.duration ?: 0L
                // Ordinal 0 hands off to onScanFinished, 1 and 2 set the background and texts, and
                // any higher ordinal changes nothing.
                when (TxUiHelper.getRiskLevel(stage).ordinal) {
                    0 -> {
                        onScanFinished(totalSize)
                    }
                    1 -> {
                        binding.background.apply {
                            val color = ThemeHelper.background(this@JunkHeaderContainer.context)
                            setBackgroundResource(color)
                        }
                        binding.titleView.text = TxUiHelper.getTitleText(elapsedTime, totalSize)
                        binding.sizeView.text = StringDecoder.decode(byteArrayOf(), 29)
                    }
                    2 -> {
                        binding.background.apply {
                            setBackgroundResource(R.drawable.cleanup_junk_waring)
                        }
                        binding.titleView.text = TxUiHelper.getTitleText(elapsedTime, totalSize)
                        binding.sizeView.text = StringCodec.decode(byteArrayOf(), 163)
                    }
                }
            }
            100, 101 -> {
                // The animation restarts on every 100 or 101 update unless the previous update was
                // 101, so repeated 101 updates keep one running loop.
                if (lastState != 101) {
                    binding.animationView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        setImageAssetsFolder(animationAsset?.host) // 素材库
                        setAnimation(animationAsset?.path) // 动画
                        playAnimation()
                    }
                    binding.titleView.text = StringDecoder.decode(byteArrayOf(), 131)
                    binding.sizeView.visibility = View.GONE
                }
            }
            102 -> {
                // Skipped entirely when options is null; otherwise showSummary runs through
                // ScopeHelper.runInKTX.
                ScopeHelper.runInKTX { data.options?.let { showSummary(it) } }
            }
            else -> {

            }
        }
        // Recorded after the branch, so the 105 and 101 checks above always see the previous
        // request's values.
        lastState = data.limit
        lastSize = data.options?.createdAt ?: 0L
    }


    /**
     *  扫描结束，总大小小于 1000K 时直接回调完成
     *  @param size: Long 扫描到的总大小
     */
    fun onScanFinished(size: Long) {
        binding.titleView.text = StringDecoder.decode(byteArrayOf(), 126)
        binding.sizeView.visibility = View.GONE
        // The threshold is 1000 × 1024 = 1,024,000; for example, 512,000 invokes onFinished, while
        // 2,000,000 only updates the texts.
        if (size < 1000L * 1024L) {
            onFinished.invoke()
        }
    }

    fun showSummary(options: Playlist) {
        // Counts items across all tracks, with null tracks or null item lists adding 0; only the
        // third summary variant uses it.
        var count = 0L
        options.tracks?.let {
            for (item in it) {
                count += item.items?.size ?: 0
            }
        }
        val size = options.createdAt
        // 1 until 4 excludes 4, so rand is 1, 2 or 3, and one of the three variants below is
        // picked at random.
        val rand = (1 until 4).random()
        val builder = SpannableStringBuilder()
        when (rand) {
            1 -> {
                TxUiHelper.appendSizeSummary(builder, size)
            }
            2 -> {
                // Integer division by 20,971,520; for example, 52,428,800 gives 2, and anything
                // under 20,971,520 gives 0 and falls back to the plain size summary.
                val gSize = size / (20 * 1024 * 1024)
                if (gSize < 1) {
                    TxUiHelper.appendSizeSummary(builder, size)
                } else {
                    builder.append(
                        StringDecoder.decode(byteArrayOf(), 83)
                    ).append(
                        "${SizeFormatter.valueText(size)}${SizeFormatter.unitText(size)}".colorText(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 153))
                        )
                    ).append(
                        StringCodec.decode(byteArrayOf(), 67).colorText(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 205))
                        )
                    ).append(
                        StringCodec.decode(byteArrayOf(), 106)
                    ).append(
                        StringCodec.decode(byteArrayOf(), 244).colorText(
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 112))
                        )
                    ).append(
                        "${gSize}".colorText(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 124))
                        )
                    )
                        .append(
                            StringCodec.decode(byteArrayOf(), 216).colorText(
                                Color.parseColor(StringCodec.decode(byteArrayOf(), 170))
                            )
                        )
                }
            }
            3 -> {
                builder.append(
                    StringDecoder.decode(byteArrayOf(), 184)
                )
                    .append(
                        "${count}".colorText(
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 73))
                        )
                    )
                    .append(
                        StringDecoder.decode(byteArrayOf(), 115).colorText(
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 202))
                        )
                    )
                    .append(
                        StringDecoder.decode(byteArrayOf(), 56)
                    )
                    .append(
                        StringDecoder.decode(byteArrayOf(), 72).colorText(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 67))
                        )
                    )
                    .append(
                        "${getStorageUsage()}".colorText(
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 97))
                        )
                    )
            }
        }
        // Replaces the title with whichever variant was built, keeping its coloured spans.
        binding.titleView.text = builder
    }

    /**
     * Holds the LottieAnimationView so that it can clear all of that view's listeners once the
     * animation stops.
     */
    class HeaderAnimatorListener(val animationView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.removeAllAnimatorListeners()
        }
    }

}
