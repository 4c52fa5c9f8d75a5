/*
 * Shows a top-anchored tips dialog that runs a four-tick countdown, logs an event on creation,
 * loads an ad into the itemPosition view and closes with result -2 from either of two buttons,
 * each logging its own event first. The countdown subscription lives in a CompositeDisposable
 * created on demand and disposed and cleared in onDestroyView.
 */
package app.award.success.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.animation.consumer.AdLoader
import app.ui.binding5.WrongTipsBindingBase
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import common.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers

class PhraseWrongTipsDialog : BaseBindingDialogFragment() {

    companion object {
        private val TAG = Base64Decoder.decodeWithKey(byteArrayOf(), 41)

        fun newInstance(): PhraseWrongTipsDialog = PhraseWrongTipsDialog()
    }

    var disposable: CompositeDisposable? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val ret = WrongTipsBindingBase.inflate(inflater, container, false)
        return ret
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (this.binding as WrongTipsBindingBase).drawPosition.visibility = View.GONE

        // Creates the container when absent; a fresh one is needed after onDestroyView, since a
        // disposed CompositeDisposable disposes anything later added.
        val dispo = this.disposable ?: CompositeDisposable().also {
            this.disposable = it
        }
        // Ticks 0 to 3 one second apart starting at once, each delivered on the main thread to
        // WrongTipsCountdown, then completes.
        val pending = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = WrongTipsCountdown(this, 4L))
        dispo.add(pending)

        EventDispatcher.onEvent(Base64Decoder.decodeWithKey(byteArrayOf(), 99), mapOf(Pair(StringDecoder.decode(byteArrayOf(), 16), Base64Decoder.decodeWithKey(byteArrayOf(), 157))))

        val adLoader = AdLoader.instance
        // The ad goes into the itemPosition view; the dialog itself is passed along to the loader.
        adLoader.load(StringDecoder.decode(byteArrayOf(), 6), (this.binding as WrongTipsBindingBase).itemPosition, this) { new ->
            // reported only for the AdStatus constant at ordinal 3
            if (new.ordinal == 3)
                EventDispatcher.onEvent(Base64Decoder.decodeWithKey(byteArrayOf(), 107), mapOf(Pair(StringDecoder.decode(byteArrayOf(), 169), StringDecoder.decode(byteArrayOf(), 85))))
        }

        (this.binding as WrongTipsBindingBase).drawPosition.setOnClickListener {
            EventDispatcher.onEvent(Base64Decoder.decodeWithKey(byteArrayOf(), 29), mapOf(Pair(StringDecoder.decode(byteArrayOf(), 201), Base64Decoder.decodeWithKey(byteArrayOf(), 106))))
            // Result -2 is reported before dismissal, the same order as the dismissing button.
            closeWithResult(-2)
            this.dismissAllowingStateLoss()
        }

        (this.binding as WrongTipsBindingBase).dismissing.setOnClickListener {
            EventDispatcher.onEvent(Base64Decoder.decodeWithKey(byteArrayOf(), 50), mapOf(Pair(Base64Decoder.decodeWithKey(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 156))))
            closeWithResult(-2)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.disposable?.dispose()
        this.disposable = null
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, after the dialog window exists; the safe-call chain makes this a no-op
        // when there is no dialog.
        dialog?.window?.attributes?.run {
            gravity = Gravity.TOP
        }
    }

}
