/*
 * Runs a lottery wheel page. A throttled start button spends one remaining chance, draws a
 * weighted gold tier and publishes it to the activity-scoped view model, and the entry stream then
 * spins the dial from its last resting angle. When the rotation animator reports its end state,
 * the drawn tier picks one of three award dialogs. Those dialogs fly a gold icon to the top bar,
 * then animate the wallet total and play a sound. Each draw also advances one of three chest
 * progress counters, chosen by how many chances have been used, and saves the config.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import app.lifecycle.SingleLiveEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.lib.event.bus.RxBus
import com.common.base.lib.utils.log.AppLogger
import com.guard.codec.text.core.ByteStringDecoder
import com.guard.outline.text.core.StringOutlines
import com.jakewharton.rxbinding4.view.clicks
import app.animation.consumer.AdLoader
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.data.gold.GoldManager
import app.award.success.dialog.AwardSuccessDialog
import com.mc.cpyr.lib_common.dialog.BigAwardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.ExtraChanceDialog
import com.mc.cpyr.lib_common.dialog.GoldAwardDialog
import app.award.success.dialog.NetworkChecker
import app.kv.KvStore
import app.anim.fly.FlyAnimUtil
import com.mc.cpyr.lib_common.utils.Model
import app.anim.fly.SoundPlayer
import app.anim.fly.SourceTracker
import app.animation.state.AccelerateAnimator
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.state.AnimationState
import app.animation.state.LifecycleAnimator
import app.animation.state.DecelerateAnimatorSet
import com.mc.cpyr.lib_common.utils.anim.LinearAnimator
import com.mc.cpyr.lib_common.utils.anim.OvershootAnimator
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import lottery.data.LotteryConfig
import lottery.ui.callbacks.WalletGoldObserver
import com.mc.cpyr.module_lottery.mvvm.view.adapter.LotteryAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import app.debug.WeightedPicker as WeightRandom
import com.tool.kit.core.stat.EventTracker
import com.ui.kit.widget.toast.util.ToastUtils

import guard.text.StringCipher

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import com.mc.cpyr.lib_common.R as CommonR

@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<GameLotteryFragmentDialBinding>() {
    companion object {
        private const val replyPage = 0
    }

    private var lotteryAdapter: LotteryAdapter? = null

    /**
     * Drives the dial spin, and its end state opens the award dialog; it is dropped in
     * onDestroyView.
     */
    private var animator: LifecycleAnimator? = null
    /**
     * Animates the gold counter from the old total to the new one, and its states are forwarded to
     * WalletGoldObserver.
     */
    private var secondAnimator: LifecycleAnimator? = null
    // 上一次转盘角度
    private var lastAngle = 0f
    /**
     * Last gold total shown; it starts at 0, so the first updateGold animates up from zero.
     */
    private var currentGold = 0f

    private var lotteryCount: Int = 0
    /**
     * Holds the tier drawn for the spin in progress until the rotation ends, so the dialog can
     * read its weight and range.
     */
    private var lotteryResult: WeightRandom.Entry<IntRange>? = null

    private val dialogHelper by lazy {
        DialogHelper(this)
    }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    // 每次读取都会新建一个日志对象
    private val logger: AppLogger.Logger
        get() = AppLogger.getLogger(LotteryFragment::class.java.simpleName)

    /**
     * The item click handler reads this field at click time, so it sees lists replaced by the
     * awardList observer.
     */
    private var items: List<LotteryConfig.LotteryAward> = mutableListOf()

    override fun initData() {
        val vm = viewModel
        vm.logger.d(ByteStringDecoder.decodeWithKey(byteArrayOf(), 131))
        // Every bus event is only logged, and the subscription is handed to the view model so its
        // disposal follows the view model's.
        vm.addDisposable(
            RxBus.getDefault().toObservable(StringCipher.decrypt(byteArrayOf(), 13))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ vm.logger.d(it.toString()) }, { it.printStackTrace() })
        )
        AdLoader.loadAd(
            StringCipher.decrypt(byteArrayOf(), 114),
            binding.dialLayout.adContainer,
            this,
            callback = { }
        )

        val type = AnimType.ROTATION
        // Only the end state opens the dialog, with a gold amount picked at random inside the
        // drawn range; for example, a 20..50 entry gives 20 to 50, and no stored result gives 0.
        val onRotationData = { data: SingleLiveEvent<AnimationState> ->
            data.observe(this, Observer<AnimationState> {
                if (it.isEnd()) showAwardDialog(lotteryResult?.weight, lotteryResult?.value?.random()?.toFloat() ?: 0f)
            })
        }
        // 按 AnimType 的声明顺序选择动画实现
        val rotationAnimation: LifecycleAnimator = when (type.ordinal) {
            0 -> AccelerateAnimator(this, onRotationData)
            1 -> DecelerateAnimatorSet(this, onRotationData)
            2 -> LinearAnimator(this, onRotationData)
            3 -> OvershootAnimator(this, onRotationData)
            else -> throw NoWhenBranchMatchedException()
        }
        animator = rotationAnimation

        val valueType = AnimType.VALUE
        val walletGold = WalletGoldObserver<AnimationState>(this)
        val onValueData = { data: SingleLiveEvent<AnimationState> ->
            data.observe(this, Observer<AnimationState> { logger.d(it.name.toString()); walletGold.onChanged(it) })
        }
        // Uses the same ordinal mapping as the rotation animator, but its states feed the wallet
        // observer instead of the dialog.
        val valueAnimation: LifecycleAnimator = when (valueType.ordinal) {
            0 -> AccelerateAnimator(this, onValueData)
            1 -> DecelerateAnimatorSet(this, onValueData)
            2 -> LinearAnimator(this, onValueData)
            3 -> OvershootAnimator(this, onValueData)
            else -> throw NoWhenBranchMatchedException()
        }
        secondAnimator = valueAnimation

        // Tapping the top bar fires the shared local broadcast.
        binding.topBar.setOnClickListener(IntentClickListener)

        // Each config emission rebuilds the adapter and a three-row horizontal grid; tapping a
        // chest flies gold only once that chest is reached.
        viewModel.lotteryConfig.observe(this, Observer { config ->
            binding.dialLayout.residueDegreeView.setAutoNum(config.autoNum)
            binding.dialLayout.residueDegreeView.setAutoLottery(config.autoLottery)
            items = config.awards
            lotteryAdapter = LotteryAdapter(items)
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            binding.dialLayout.awardList.layoutManager = manager
            binding.dialLayout.awardList.adapter = lotteryAdapter
            lotteryAdapter?.setOnItemClickListener { _, _, position ->
                if (items[position].reached) {
                    flyGold()
                }
            }
        })
        viewModel.residueCount.observe(this, Observer<Int> { count ->
            binding.dialLayout.residueDegreeView.setAutoNum(count)
        })
        viewModel.awardList.observe(this, Observer<List<LotteryConfig.LotteryAward>> { list ->
            items = list
            lotteryAdapter?.notifyDataSetChanged()
        })
        // Stores the draw before starting the spin, because the rotation end callback reads
        // lotteryResult to choose the dialog.
        viewModel.entryLiveData.observe(this, Observer<WeightRandom.Entry<IntRange>> { result ->
            logger.d(StringCipher.decrypt(byteArrayOf(), 31) + result.weight)
            lotteryResult = result
            rotateDial(result.weight, binding.dialLayout.dialImage)
        })

        // The toggle writes directly into the current config object and then asks the view model
        // to update it; with no config loaded, only updateConfig runs.
        binding.dialLayout.residueDegreeView.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            val config = viewModel.lotteryConfig.value
            if (config != null) {
                config.autoLottery = isChecked
            }
            viewModel.updateConfig()
        })

        // throttleFirst drops further taps within one second of a handled tap, which covers
        // auto-respins that go through performClick.
        binding.dialLayout.startButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkChecker.isConnected) {
                    ToastUtils.show(requireContext(), getString(R.string.network_cnn_err))
                } else {
                    if (binding.dialLayout.guideView.visibility == View.VISIBLE) {
                        binding.dialLayout.guideView.visibility = View.GONE
                    }
                    val model = viewModel
                    // With no count yet, 30 is assumed, so the first tap leaves 29.
                    val count = model.residueCount.value ?: 30
                    val left = count - 1
                    // Only a count of 0 or less lands here: the negative value is stored and a
                    // toast is posted instead of a draw.
                    if (left < 0) {
                        KvStore.getInstance().mmkv.encode(StringCipher.decrypt(byteArrayOf(), 126), left)
                        model.toastEvent.value = MessageEvent(StringCipher.decrypt(byteArrayOf(), 141))
                    } else {
                        EventTracker.onEvent(ByteStringDecoder.decodeWithKey(byteArrayOf(), 193))
                        model.residueCount.value = left
                        // 按权重随机出本次奖励档位
                        val random = WeightRandom<IntRange>()
                        // The weights total 100, so about 60% of draws fall in 20..50, 15% in
                        // 60..70 and 25% in 150..200; rotateDial and showAwardDialog branch on
                        // these same weight values.
                        random.add(WeightRandom.Item(20..50), 60)
                        random.add(WeightRandom.Item(60..70), 15)
                        random.add(WeightRandom.Item(150..200), 25)
                        model.lotteryResult.value = random.next()
                        val config = model.lotteryConfig.value
                        if (config != null) {
                            config.autoNum = left
                            // Counts chances spent; for example, a total of 30 with 29 left gives
                            // used = 1.
                            val used = config.total - left
                            val builder = StringBuilder()
                            StringOutlines.appendDecoded(byteArrayOf(), 21, builder, used)
                            model.logger.d(builder.append(StringCipher.decrypt(byteArrayOf(), 122)).toString())
                            // 已抽次数对应的宝箱进度
                            if (used < 6) {
                                // A used count below 6 feeds the first chest, which is marked
                                // reached at the moment its progress equals 5.
                                val award = config.awards[0]
                                if (++award.progress == 5) {
                                    award.reached = true
                                }
                                model.awardList.value = config.awards
                            } else if (used < 16) {
                                // A used count of 6 to 15 feeds the second chest, which is reached
                                // at progress 10.
                                val award = config.awards[1]
                                if (++award.progress == 10) {
                                    award.reached = true
                                }
                                model.awardList.value = config.awards
                            } else if (used < 31) {
                                // A used count of 16 to 30 feeds the third chest, whose progress
                                // stops at 30 and which is marked reached when progress equals 15;
                                // from 31 on, no chest changes.
                                val award = config.awards[2]
                                if (award.progress < 30) {
                                    award.progress++
                                }
                                if (award.progress == 15) {
                                    award.reached = true
                                }
                                model.awardList.value = config.awards
                            }
                        }
                        // Runs even when no config is loaded, passing whatever value the LiveData
                        // holds.
                        model.saveConfig(model.lotteryConfig.value)
                    }
                }
            })

        // Any change to the stored gold reruns the counter animation and the win sound.
        GoldManager.getInstance().getGoldLiveData().observe(this, Observer<Float> {
            updateGold()
        })
    }

    override fun initLayout() {
        EventTracker.onEvent(ByteStringDecoder.decodeWithKey(byteArrayOf(), 174))
        binding.setViewModel(viewModel)
    }

    /**
     * Drops both animators and releases the shared player, so the next playWinSound builds a fresh
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        secondAnimator = null
        animator = null
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        SourceTracker.track(Model.LOTTERY)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, group, false)
    }

    // 权重档位对应转盘停留的角度
    private fun rotateDial(weight: Int, view: View) {
        // Each end angle is four full turns plus the resting angle, and lastAngle keeps that
        // remainder so the next spin starts where this one stopped: 1755 = 4 × 360 + 315, 1620 = 4
        // × 360 + 180, and 1710 = 4 × 360 + 270. Any other weight leaves the dial still.
        when (weight) {
            15 -> {
                logger.d(ByteStringDecoder.decodeWithKey(byteArrayOf(), 168))
                startDialAnimation(view, lastAngle, 1755.0f)
                lastAngle = 315.0f
            }
            25 -> {
                logger.d(ByteStringDecoder.decodeWithKey(byteArrayOf(), 119))
                startDialAnimation(view, lastAngle, 1620.0f)
                lastAngle = 180.0f
            }
            60 -> {
                logger.d(StringCipher.decrypt(byteArrayOf(), 74))
                startDialAnimation(view, lastAngle, 1710.0f)
                lastAngle = 270.0f
            }
        }
    }

    /**
     * Chooses the dialog by tier weight. A weight of 60 shows a success dialog and 25 a big-award
     * dialog, both flying gold when their callback runs; 15 goes through the extra-chance dialog
     * with count. A null or any other weight shows nothing.
     */
    fun showAwardDialog(weight: Int?, gold: Float, count: Int = 5) {
        when (weight) {
            60 -> dialogHelper.showDialog(
                AwardSuccessDialog.newInstance(gold),
                parentFragmentManager,
                ByteStringDecoder.decodeWithKey(byteArrayOf(), 145)
            ) { flyGold() }
            15 -> showChanceDialog(count, gold)
            25 -> dialogHelper.showDialog(
                BigAwardDialog.newInstance(gold),
                parentFragmentManager,
                ByteStringDecoder.decodeWithKey(byteArrayOf(), 33)
            ) { flyGold() }
        }
    }

    /**
     * A result of -1 opens a gold dialog that flies gold. Any other result respins through the
     * start button when auto lottery is on, then refreshes the gold display.
     */
    fun showChanceDialog(count: Int, gold: Float) {
        dialogHelper.showDialog(
            ExtraChanceDialog.newInstance(count),
            parentFragmentManager,
            ByteStringDecoder.decodeWithKey(byteArrayOf(), 214)
        ) { result ->
            if (result == -1) {
                dialogHelper.showDialog(
                    GoldAwardDialog.newInstance(gold),
                    parentFragmentManager,
                    ByteStringDecoder.decodeWithKey(byteArrayOf(), 242)
                ) { flyGold() }
            } else {
                if (isAutoLottery()) {
                    binding.dialLayout.startButton.performClick()
                }
                updateGold()
            }
        }
    }

    // The flying gold, under the name that the page's dialog callbacks show it by.
    fun showLayout() = flyGold()

    /**
     * Shows the icon if it is hidden, flies it to the top bar's gold image, and refreshes the
     * counter once the flight callback runs.
     */
    private fun flyGold() {
        if (binding.goldIcon.visibility != View.VISIBLE) {
            binding.goldIcon.visibility = View.VISIBLE
        }
        FlyAnimUtil.fly(binding.rootLayout, binding.goldIcon, binding.topBar.goldLayout.ivGold, 4) {
            updateGold()
        }
    }

    /**
     * Returns false while no config is loaded.
     */
    fun isAutoLottery(): Boolean {
        return viewModel.lotteryConfig.value?.autoLottery == true
    }

    /**
     * Animates from the previously shown value to the manager's current value over one second, for
     * example 0 to 120 on the first call, then plays the sound.
     */
    private fun updateGold() {
        val oldGold = currentGold
        currentGold = GoldManager.getInstance().getGold()
        secondAnimator?.start(binding.goldIcon, 1000L, oldGold, currentGold)
        playWinSound()
    }

    /**
     * Creates one player lazily on the shared SoundPlayer holder using the application context,
     * and starts it on every call.
     */
    fun playWinSound() {
        val context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    /**
     * The values are the start and end angles handed to the rotation animator, which runs over two
     * seconds; nothing happens once the animator has been cleared.
     */
    fun startDialAnimation(view: View, vararg values: Float) {
        animator?.start(view, 2000L, *values)
    }
}
