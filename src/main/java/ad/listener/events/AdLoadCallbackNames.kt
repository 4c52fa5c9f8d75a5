package ad.listener.events

import app.util.text.TextHelpers
import com.vellafen.apiimpl.ad.entity.AdStatus

// The load listener's base and calls under the names that AdLoadCallback uses.

typealias AdListener = AdStatusDispatcher2

internal fun AdStatusDispatcher2.notifyStatus(status: AdStatus) = dispatchStatus(status)

internal fun TextHelpers.appendDecodedText(bytes: ByteArray, offset: Int, builder: StringBuilder): String =
    appendDecoded(bytes, offset, builder)
