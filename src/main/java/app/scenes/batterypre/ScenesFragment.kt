/*
 * Shows a prompt screen built from the record in the activity-scoped PermissionManager's state
 * store. The screen has a title, an image, a description, a confirm button and an optional dismiss
 * button. newInstance sets the progress callback, which the two click listeners report to and then
 * clear. onFirstVisible fills every view and wires both listeners. It places a pointing finger on
 * the confirm button once that button has a layout, and onDestroyView removes the finger.
 */
package app.scenes.batterypre

import OOO0000.oOooo0oo.StringDecoder
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseBindingFragment
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.common.battery.BatteryHelper
import app.content.model.ProgressCallback
import app.ad.flow.PermissionManager
import app.ui.databinding3.ScenesBatterypreBinding
import com.tz.gg.zz.utils.FingerHelper

class ScenesFragment : BaseBindingFragment() {
    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 12)
        }

        /**
         * The callback receives this fragment, true, and 1 for confirm or 2 for dismiss.
         */
        fun newInstance(callback: ProgressCallback<Fragment, Boolean, Int>) =
            ScenesFragment().apply {
                this.callback = callback
            }
    }

    /**
     * Scoped to the activity, so any other owner using the same activity gets the same store and
     * params.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PermissionManager::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding = ScenesBatterypreBinding.inflate(
        inflater,
        parent,
        false
    )

    /**
     * If no finger was ever shown, the onDestroyView call is what first creates the helper.
     */
    val fingerHelper by lazy {
        FingerHelper(
            Base64Decoder.decodeWithKey(byteArrayOf(), 120),
            Base64Decoder.decodeWithKey(byteArrayOf(), 245), true, this
        )
    }

    var fingerView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // fingerView is still null here if the finger was never placed.
        fingerHelper.removeFinger(fingerView)
    }

    var callback: ProgressCallback<Fragment, Boolean, Int>? = null

    override fun onFirstVisible() {
        super.onFirstVisible()
        val scenesStateStore = viewModel.stateStore
        val text: CharSequence = scenesStateStore.record.text
        // record types 17 and 23 get a coloured title, others show the plain text
        if (scenesStateStore.record.type == 17) {
            // The battery percent and a '%' sign are appended directly after the record text.
            val append =
                text.toString() + BatteryHelper.level.percent + '%'
            val string = SpannableString(append)
            // The span starts at text.length, so only the appended percent is tinted.
            // EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge uncoloured.
            string.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        Base64Decoder.decodeWithKey(
                            byteArrayOf(), 47
                        )
                    )
                ), text.length, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (binding as ScenesBatterypreBinding).drawItem.text = string
        } else if (scenesStateStore.record.type == 23) {
            val item = Base64Decoder.decodeWithKey(byteArrayOf(), 190)
            // The span offsets below assume the result starts with item and is followed by text.
            val item3 = TextHelpers.concat(
                item,
                TextHelpers.appendDecoded(byteArrayOf(), 230, StringBuilder().append(text))
            )
            val string = SpannableString(item3)
            // Colours characters 1 and 2 of the result, the half-open range from 1 to 3.
            string.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        Base64Decoder.decodeWithKey(
                            byteArrayOf(), 220
                        )
                    )
                ), 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Starts where item ends and covers text plus one following character. For example,
            // with a 5-character item and 4-character text, this colours 5 to 10.
            string.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 27))),
                item.length,
                item.length + text.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            (binding as ScenesBatterypreBinding).drawItem.text = string
        } else {
            (binding as ScenesBatterypreBinding).drawItem.text = text
        }
        (binding as ScenesBatterypreBinding).itemPosition.setImageResource(viewModel.stateStore.imageRes)
        (binding as ScenesBatterypreBinding).descriptionView.text = viewModel.stateStore.record.description
        (binding as ScenesBatterypreBinding).confirmButton.text = viewModel.stateStore.record.buttonText
        // TextUtils.isEmpty treats null and "" alike, so either hides the dismiss button
        // completely.
        val hint = viewModel.stateStore.record.hint
        if (TextUtils.isEmpty(hint)) {
            (binding as ScenesBatterypreBinding).dismissButton.visibility = View.GONE
        } else {
            (binding as ScenesBatterypreBinding).dismissButton.visibility = View.VISIBLE
            (binding as ScenesBatterypreBinding).dismissButton.text = hint
        }
        (binding as ScenesBatterypreBinding).confirmButton.let {
            // A laid-out button with no pending layout already has its final position, so the
            // finger can be placed at once. Otherwise placement waits for the next layout pass.
            if (it.isLaidOut && !it.isLayoutRequested) {
                // Skips the finger when the fragment is not currently shown.
                if (isVisible) {
                    fingerView = fingerHelper.showFinger(
                        (binding as ScenesBatterypreBinding).constraintLayout,
                        (binding as ScenesBatterypreBinding).confirmButton,
                        size = 130f
                    )
                }
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregistering first means the finger is placed once, not again on every
                        // later layout change.
                        it.removeOnLayoutChangeListener(this)
                        // Checked again because the fragment may have been hidden or lost its view
                        // before this layout pass ran.
                        if (isVisible) {
                            fingerView = fingerHelper.showFinger(
                                (binding as ScenesBatterypreBinding).constraintLayout,
                                (binding as ScenesBatterypreBinding).confirmButton,
                                size = 130f
                            )
                        }
                    }

                })
            }

        }

        (binding as ScenesBatterypreBinding).confirmButton.setOnClickListener(ConfirmClickListener(this))
        (binding as ScenesBatterypreBinding).dismissButton.setOnClickListener(DismissClickListener(this))
    }
}
