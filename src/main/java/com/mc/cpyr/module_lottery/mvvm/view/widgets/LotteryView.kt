/*
 * Hosts the lottery panel: the init block inflates a data-bound layout and sends throttled start
 * taps to a LotteryStartAction that is given this view. Callers push state in through property
 * setters (award list, draw count) and the auto-switch methods, which forward to child views of
 * the binding. animateLottery moves the indicator and reports to the registered type listener when
 * the animation starts and ends. Both listeners are dropped when the view is detached.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.debug.WeightedPicker
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import lottery.data.LotteryConfig
import lottery.listener.LotteryIndexListener
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import lottery.listener.LotteryTypeListener
import com.mc.cpyr.module_lottery.mvvm.view.adapter.StageAdapter
import com.mc.cpyr.module_lottery.mvvm.view.listener.LotteryStartAction
import com.mc.cpyr.module_lottery.mvvm.view.listener.RedPacketItemClickListener
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * @description: 大抽奖控件
 */
class LotteryView // 在 init 时候 inflate 布局, 并且初始化内容
    (context: Context) : ConstraintLayout(context, null, 0) {

    internal lateinit var binding: GameLotteryLayoutLotteryBinding
    internal var itemClickListener: LotteryIndexListener? = null
    internal var lotteryAnimListener: LotteryTypeListener? = null
    internal var animProgress = 0f

    // 奖励清单
    internal var stageAdapter: StageAdapter? = null
    // Each assignment builds a new StageAdapter and a new horizontal GridLayoutManager. For a
    // horizontal grid, span count 3 means three rows filled column by column, so nine awards fill
    // three columns. The adapter's child clicks go to a RedPacketItemClickListener that holds this
    // view. The initial empty list is stored without running this setter, so the RecyclerView has
    // no adapter until the first assignment.
    var stageItemData: List<LotteryConfig.LotteryAward> = mutableListOf()
        set(value) {
            field = value
            stageAdapter = StageAdapter(value)
            val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
            binding.stageRv.layoutManager = layoutManager
            binding.stageRv.adapter = stageAdapter
            stageAdapter?.run {
                itemChildClickListener = RedPacketItemClickListener(this@LotteryView)
            }
        }

    // Entries pair a fixed range with the weight of GOLD, RED_PACKET and GIFT_BAG, in that order.
    internal val weightedPicker = WeightedPicker<IntRange>()
        .apply {
            this.addEntry(
                WeightedPicker.Entry(IntRange(20, 50)),
                LotteryType.GOLD.weight
            )
            this.addEntry(
                WeightedPicker.Entry(IntRange(60, 70)),
                LotteryType.RED_PACKET.weight
            )
            this.addEntry(
                WeightedPicker.Entry(IntRange(150, 200)),
                LotteryType.GIFT_BAG.weight
            )
        }

    init {//初始化
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.game_lottery_layout_lottery, this, true
        )
        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap invokes LotteryStartAction only once.
        binding.startIv.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = LotteryStartAction(this))
    }

    /**
     * 设置抽奖次数, 同步到剩余次数控件
     */
    var lotteryNum = DEFAULT_INDEX
        set(value) {
            // The initial DEFAULT_INDEX is stored without calling this setter, so the
            // remaining-count view keeps its own starting value until the first assignment. After
            // that, each assignment is copied to its autoNum, which ignores negative values for
            // display.
            field = value
            binding.residueDegreeView.autoNum = value
        }

    /**
     * 播放指示器动画, 开始和结束时通知监听
     */
    fun animateLottery(type: LotteryType, vararg imageTo: Float) {
        binding.indicatorView.clearAnimation()
        // Animates the indicator property named by the decoded string through the imageTo values,
        // over 1000 ms with accelerate-decelerate easing. When only one value is passed,
        // ObjectAnimator starts from the property's current value.
        val animator = ObjectAnimator.ofFloat(
            binding.indicatorView,
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 156),
            *imageTo
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (lotteryAnimListener != null) {
                    lotteryAnimListener?.onTypeChanged(type)
                }
            }

            // Makes the result view visible and then reports the final type. Because
            // Animator.cancel also calls onAnimationEnd, a cancelled run does the same.
            override fun onAnimationEnd(animation: Animator) {
                binding.resultView.visibility = View.VISIBLE
                if (lotteryAnimListener != null) {
                    lotteryAnimListener!!.onTypeSelected(type)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * 设置自动开关的默认选项
     */
    fun setAutoLotterySwitch(check: Boolean) {
        binding.residueDegreeView.autoLottery = check
    }

    /**
     * 设置自动开关的监听
     */
    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.residueDegreeView.setSwitchListener(listener)
    }

    // Clearing both listeners stops callbacks after detach; for example, an animation that
    // finishes later still shows resultView but reports nothing.
    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    fun setItemAdapterOnClickListener(redPacketItemClickListener: LotteryIndexListener?) {
        itemClickListener = redPacketItemClickListener
    }

    fun setLotteryAnimListener(lotteryTypeListener: LotteryTypeListener?) {
        lotteryAnimListener = lotteryTypeListener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
