/*
 * Turns ad listener callbacks into log lines and status dispatches for one placement. Each
 * callback writes an info line under logTag, built from a message plus the milliseconds since
 * construction from elapsedSinceStart. It then hands one AdStatus to dispatchStatus, inherited
 * from AdStatusDispatcher2, which delivers it on the main thread. Show failures are gated by
 * showFailedFlag, and timeouts are reported as ERROR with a message. The companion offers static
 * entry points that take the reporter as an argument.
 */
package ad.listener.events

import app.ad.common.log.config.LogConfig
import app.ad.common.log.output.info
import app.ad.manager.AdErrorInfo
import app.mediation.core.callback.listener.AdListener
import app.text.codec.core.impl.TextDecoder
import app.text.format.core.MessageBuilders
import cipher.strings.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * Each instance is bound to one placementId, which is fixed at construction and used only to build
 * logTag.
 */
open class AdEventReporter(val placementId: String) :
    AdStatusDispatcher2(),
    AdListener {
    /**
     * Built once when the object is created, so the tag never changes; for placement 42 it ends
     * with 42 followed by a closing bracket.
     */
    val logTag: String =
        StringCipher.decrypt(byteArrayOf(), 247) +
            placementId +
            "]"

    override fun onAdShow(param: ADParam?) {
        LogConfig.info(
            logTag,
            MessageBuilders.completeMessage(
                byteArrayOf(),
                116,
                StringBuilder()
                    .append(
                        TextDecoder.decode(
                            byteArrayOf(),
                            153,
                        ),
                    ).append(elapsedSinceStart()),
            ),
        )
        // Every callback logs before it dispatches, so the log line is written even when the
        // status is posted to run later on the main thread.
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onAdClick(param: ADParam?) {
        LogConfig.info(
            logTag,
            MessageBuilders.completeMessage(
                byteArrayOf(),
                241,
                StringBuilder()
                    .append(
                        TextDecoder.decode(
                            byteArrayOf(),
                            150,
                        ),
                    ).append(elapsedSinceStart()),
            ),
        )
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onAdReward(param: ADParam?) {
        LogConfig.info(
            logTag,
            MessageBuilders.completeMessage(
                byteArrayOf(),
                68,
                StringBuilder()
                    .append(
                        TextDecoder.decode(
                            byteArrayOf(),
                            130,
                        ),
                    ).append(elapsedSinceStart()),
            ),
        )
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onAdClose(param: ADParam?) {
        LogConfig.info(
            logTag,
            MessageBuilders.completeMessage(
                byteArrayOf(),
                218,
                StringBuilder()
                    .append(
                        StringCipher.decrypt(
                            byteArrayOf(),
                            227,
                        ),
                    ).append(elapsedSinceStart()),
            ),
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onAdShowFailed(
        param: ADParam?,
        error: AdErrorInfo?,
    ) {
        // Unlike the other callbacks, this message is joined with plus; a null error makes
        // error?.describe() null, which string concatenation writes as the text null.
        LogConfig.info(
            logTag,
            TextDecoder.decode(
                byteArrayOf(),
                249,
            ) +
                elapsedSinceStart() +
                StringCipher.decrypt(byteArrayOf(), 59) +
                error?.describe(),
        )
        // SHOW_FAILED goes out only while showFailedFlag reads false; this class only reads the
        // flag and never changes it, so repeated failures each dispatch again unless the flag is
        // set elsewhere.
        if (!showFailedFlag.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onTimeout() {
        LogConfig.info(
            logTag,
            MessageBuilders.finishMessage(
                byteArrayOf(),
                56,
                StringBuilder()
                    .append(
                        TextDecoder.decode(
                            byteArrayOf(),
                            165,
                        ),
                    ).append(elapsedSinceStart()),
            ),
        )
        // Unlike the other callbacks, this call passes an explicit message instead of leaving
        // dispatchStatus at its default.
        dispatchStatus(
            AdStatus.ERROR,
            StringCipher.decrypt(byteArrayOf(), 30),
        )
    }

    /**
     * Open so subclasses can replace it; the error is non-null, so describe() is called directly,
     * and the same showFailedFlag gate as in onAdShowFailed applies.
     */
    open fun reportShowFailure(error: AdErrorInfo) {
        LogConfig.info(
            logTag,
            StringCipher.decrypt(
                byteArrayOf(),
                212,
            ) +
                elapsedSinceStart() +
                TextDecoder.decode(byteArrayOf(), 195) +
                error.describe(),
        )
        if (!showFailedFlag.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    companion object {
        // The click with its default parameter, in the form that TargetClickListener calls it.
        @kotlin.jvm.JvmStatic
        fun clickWithDefaults(reporter: AdEventReporter, param: ADParam?, mask: Int, marker: Any?) =
            reporter.onAdClick(param)

        /**
         * Logs under the given reporter's tag and dispatches CLOSE with s as the message; when the
         * caller omits s, it falls back to a StringCipher.decrypt result that Kotlin evaluates
         * anew at each such call.
         */
        @kotlin.jvm.JvmStatic
        fun commentCount(
            reporter: AdEventReporter,
            s: String = StringCipher.decrypt(byteArrayOf(), 159),
        ) {
            LogConfig.info(
                reporter.logTag,
                MessageBuilders.finishMessage(
                    byteArrayOf(),
                    80,
                    StringBuilder()
                        .append(
                            TextDecoder.decode(
                                byteArrayOf(),
                                180,
                            ),
                        ).append(
                            reporter.elapsedSinceStart(),
                        ),
                ),
            )
            reporter.dispatchStatus(
                AdStatus.CLOSE,
                s,
            )
        }
    }
}
