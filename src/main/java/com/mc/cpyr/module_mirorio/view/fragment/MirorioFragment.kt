package com.mc.cpyr.module_mirorio.view.fragment

import android.app.Activity
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.award.success.dialog.NetworkChecker
import app.mirorio.fragment.lambda.AwardStatusLambda
import app.mirorio.fragment.lambda.ButtonLayoutChangeListener
import app.mirorio.fragment.lambda.MirorioResultLambda
import app.settings.viewmodel.GameViewModel
import com.game.modules.scratchers.databinding.CountdownDialogBinding
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.util.text.codec.internal.ByteDecoder

/**
 * The scratch card page that MirorioActivity shows: the card, its scratch button with a finger guide on it,
 * and the award dialog when the game's view model grants an award; closing the dialog deals a new card.
 */
class MirorioFragment : Fragment() {

    /** What the page's callbacks hold: the page. */
    class Callback(val fragment: MirorioFragment)

    /** Points a finger at the scratch button, over the card, until it is touched. */
    class FingerGuide(private val activity: Activity) {
        fun show(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) {
            container.addView(FingerGuideLayout(activity).apply {
                activity = this@FingerGuide.activity
                viewGroup = container
                highLightRect = Rect().also { anchor.getHitRect(it) }
                tranTargetPointF = PointF(offsetX.toFloat(), offsetY.toFloat())
            })
        }
    }

    private lateinit var binding: CountdownDialogBinding
    var autoClick = false
    val guideHelperLazy = lazy { FingerGuide(requireActivity()) }
    private val settingsLazy by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GameViewModel::class.java) }
    private val dialogManagerLazy by lazy { NetworkChecker(requireActivity()) }

    fun getBinding(): ViewDataBinding = binding

    fun getSettings(): GameViewModel = settingsLazy

    fun getDialogManager(): NetworkChecker = dialogManagerLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CountdownDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(ButtonLayoutChangeListener(this))
        // A scratch plays the reward video; its reward grants one of the game's awards (AwardStatusLambda).
        binding.scratchLayout.scratchButton.setOnClickListener {
            NetworkChecker.showRewardAd(ByteDecoder.decode(byteArrayOf(), 88), childFragmentManager,
                AwardStatusLambda(Callback(this), settingsLazy.getRepository().gameAwards.value.pick()))
        }
        val showAward = Observer<Float> { amount -> MirorioResultLambda(this, amount).invoke(Activity.RESULT_OK) }
        settingsLazy.coinsAwarded.observe(viewLifecycleOwner, showAward)
        settingsLazy.scoreAwarded.observe(viewLifecycleOwner, showAward)
        settingsLazy.bonusAwarded.observe(viewLifecycleOwner, showAward)
    }

    /** Deals a new card: the card's animation starts over and its button can be pressed again. */
    fun refresh() {
        binding.scratchLayout.lottieView.progress = 0f
        binding.scratchLayout.scratchButton.isEnabled = true
    }

    companion object {
        /** Stops the card that is playing before a new one is dealt. */
        fun prepareRefresh(fragment: MirorioFragment) {
            fragment.binding.scratchLayout.lottieView.cancelAnimation()
        }
    }
}
