/*
 * Turns AnimationState values from an observed feed into animation steps for its ObserveLambda
 * owner. Update states feed a progress value to the owner's optional callback and to
 * FlyAnimUtil.interpolate on the owner's image view. Start and end states are forwarded to the
 * callback, and the end state also detaches the image view from its container.
 */
package app.anim.fly

import app.animation.state.AnimationState
import app.codec.base64.Base64Decoder
import app.lifecycle.Observer
import app.log.Logger
import swipeBackLayout.StringDecoder

internal class LiveDataObserver<T>(
    private val owner: ObserveLambda
) : Observer<T> {

    override fun onChanged(t: T) {
        // Every value is cast to AnimationState whatever T is, so any other type throws
        // ClassCastException.
        val data = t as AnimationState
        // The flags are checked in order isUpdate, isStart, isEnd, so a state with several flags
        // set takes only the first match.
        when {
            data.isUpdate -> {
                val progressStr = data.name
                if (progressStr != null) {
                    try {
                        // The progress comes from the state's name string, so "0.5" gives 0.5f. A
                        // non-numeric name throws NumberFormatException, which is caught and
                        // logged, and then neither the callback nor the interpolation runs.
                        val progress = progressStr.toFloat()
                        owner.callback?.update(progress)

                        FlyAnimUtil.interpolate(
                            owner.imageView,
                            owner.fromStyle,
                            owner.toStyle,
                            progress
                        )
                    } catch (e: Exception) {
                        Logger.tagged(StringDecoder.decodeString(byteArrayOf(), 76)).error(
                            Base64Decoder.decodeWithKey(
                                byteArrayOf(),
                                217
                            ) + e.message
                        )
                    }
                }
            }

            data.isStart -> {
                owner.callback?.onStart(data.start)
            }

            data.isEnd -> {
                // The view is removed before onEnd runs, so the callback sees it already detached.
                owner.container.removeView(owner.imageView)
                owner.callback?.onEnd(data.start)
            }

            else -> {
            }
        }
    }
}
