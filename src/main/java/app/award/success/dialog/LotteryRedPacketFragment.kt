/*
 * Red packet dialog: on activity creation it shows a toast, starts a four-tick countdown on the
 * main thread, wires two buttons and renders a count label with one enlarged character.
 * onDestroyView disposes and clears the countdown container so the next view gets a fresh one.
 */
package app.award.success.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.success.databinding.AdDialogBinding
import app.kv.ToastHelper
import app.codec.base64.Base64Decoder
import app.codec.text.StringAppender
import app.debug.AppProxy
import common.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers

class LotteryRedPacketFragment : BaseBindingDialogFragment() {

    companion object Factory {
        private val TAG = Base64Decoder.decodeWithKey(byteArrayOf(), 253)

        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 52)
        }

        /**
         * Stores bonus in the arguments bundle so it survives fragment re-creation.
         */
        fun newInstance(bonus: Int): LotteryRedPacketFragment {
            val bundle = Bundle()
            bundle.putInt(Base64Decoder.decodeWithKey(byteArrayOf(), 43), bonus)
            return LotteryRedPacketFragment().apply {
                arguments = bundle
            }
        }
    }

    var disposable: CompositeDisposable? = null

    /**
     * Shown in the label; replaced in onActivityCreated by the argument value.
     */
    var count: Int = 5

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val ret = AdDialogBinding.inflate(inflater, container, false)
        return ret
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ToastHelper.instance.showFourthToast()

        // Falls back to 5 when arguments are null or the key is absent.
        this.count = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 157), 5) ?: 5
        // Reuses an existing container or creates one; a fresh one is needed after onDestroyView,
        // since a disposed CompositeDisposable disposes anything later added to it.
        val dispo = this.disposable ?: CompositeDisposable().also {
            this.disposable = it
        }
        // Emits 0 to 3 at 0, 1, 2 and 3 seconds, then completes; observeOn delivers each tick on
        // the main thread so RedPacketCountdown can touch views.
        val pending = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = RedPacketCountdown(this, 4L))
        dispo.add(pending)

        (this.binding as AdDialogBinding).drawItem.setOnClickListener(AdRewardClickListener(this))
        (this.binding as AdDialogBinding).dismissing.setOnClickListener(DismissOnClickListener(this))

        var text = Base64Decoder.decodeWithKey(byteArrayOf(), 125) + this.count + ""

        if (!AppProxy.isStartAllowed()) {
            text = StringAppender.appendDecoded(byteArrayOf(), 222, StringBuilder(), text)
        }

        val spanText = SpannableString(text)

        // The span covers the single character after this marker at 54 dp: for a marker at index 3
        // it covers index 4, and if indexOf returns -1 it covers index 0.
        val startIndex = spanText.indexOf(Base64Decoder.decodeWithKey(byteArrayOf(), 239))

        spanText.setSpan(AbsoluteSizeSpan(54, true), startIndex + 1, startIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (this.binding as AdDialogBinding).itemPosition.text = spanText
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.disposable?.dispose()
        this.disposable = null
    }

}
