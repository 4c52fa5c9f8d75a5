/*
 * Decides whether the given Wi-Fi entry counts as encrypted, after a one-second pause, by
 * searching its capabilities string for decoded markers. The first marker that matches decides the
 * result.
 */
package app.network.check

import app.network.data.WifiInfo2
import app.codec.base64.Base64Decoder
import lib.text.StringDecoder

class CheckEncryptSuspend(
    private val info2: WifiInfo2?
) {
    suspend fun check(): Boolean {
        kotlinx.coroutines.delay(1000)
        // Stays other than 1 unless the capabilities match none of the known markers
        var encryptF = 3
        // A null entry keeps the flag at 3, so the check passes.
        if (info2 != null) {
            if (info2.capabilities.contains(StringDecoder.decodeString(byteArrayOf(), 31))) {
                encryptF = 2
            } else if (info2.capabilities.contains(Base64Decoder.decodeWithKey(byteArrayOf(), 78))) {
                encryptF = 4
            } else if (!info2.capabilities.contains(Base64Decoder.decodeWithKey(byteArrayOf(), 237))) {
                encryptF = 1
            }
        }
        return encryptF != 1
    }
}
