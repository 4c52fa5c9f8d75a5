/*
 * Shows a reward amount in a dialog anchored to the top of the screen. newInstance stores the
 * amount in arguments. onActivityCreated reads it back, renders it, wires the click and layout
 * listeners, loads an ad and starts a four-tick countdown. onDestroyView disposes that countdown.
 */
package app.award.success.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.success.ad.AdNativeControl
import app.anim.fly.LottieOverlayConfig
import app.ui.binding5.GiftBigDialogBinding
import app.util.text.TextHelpers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 打赏金币领取成功弹框
 */
class GiftBigDialog : BaseBindingDialogFragment() {

    /**
     * Holds the countdown subscription. It is created in onActivityCreated, then cleared and
     * nulled in onDestroyView, so a new view gets a new container.
     */
    private var disposables: CompositeDisposable? = null

    private var goldAmount = 0f

    /**
     * 通过透明layout覆盖动画，实现动画效果
     */
    val errorView = lazy {
        // Created on the first access of errorView.value, as from ButtonLayoutListener once the
        // dismissing view has been laid out.
        LottieOverlayConfig()
    }

    /**
     * Every cast to GiftBigDialogBinding in this class depends on this returning that type.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TextHelpers.publishPair(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 99))
        (binding as GiftBigDialogBinding).commentListener.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Stays 0 when there are no arguments or the key is absent.
        goldAmount = arguments?.getFloat(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 51), 0f) ?: 0f
        // For example, an amount of 1.5 gives "+1.5元".
        val span = SpannableString("+${goldAmount}元")
        var spanStart = span.indexOf(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 90))
        // Text from spanStart to the end is drawn at 20 dp, because the true flag selects dip
        // units.
        span.setSpan(AbsoluteSizeSpan(20, true), spanStart, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        (binding as GiftBigDialogBinding).drawPosition.text = span
        (binding as GiftBigDialogBinding).drawItem.setOnClickListener(DismissClickListener(this))
        (binding as GiftBigDialogBinding).dismissing.setOnClickListener(DismissClickListener2(this))
        (binding as GiftBigDialogBinding).dismissing.addOnLayoutChangeListener(ButtonLayoutListener(this))
        // Loads an ad into adContainer for this fragment, with the results reported to
        // GiftCallback.
        AdNativeControl.load(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 103),
            (binding as GiftBigDialogBinding).adContainer,
            this,
            callback = GiftCallback(this)
        )
        (binding as GiftBigDialogBinding).commentListener.setGoldNum(goldAmount)
        // 4 秒倒计时
        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        // interval(0, 1s) emits 0 at once and then once a second. take(4) stops after 0, 1, 2 and
        // 3, so the updater gets four ticks over about three seconds on the main thread.
        disposables?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ButtonCountdownUpdater(this, 4))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps countdown ticks from reaching the binding after the view is gone.
        disposables?.clear()
        disposables = null
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip this when there is no dialog or window yet. Otherwise the window is
        // moved to the top.
        dialog?.window?.run {
            attributes?.run {
                gravity = Gravity.TOP
            }
        }
    }

    companion object Factory {

        /**
         * Stores the amount in arguments so that it survives when the fragment is recreated.
         */
        fun newInstance(goldAmount: Float): GiftBigDialog {
            val fragment = GiftBigDialog()
            val args = Bundle()
            args.putFloat(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 68), goldAmount)
            fragment.arguments = args
            return fragment
        }
    }

}
