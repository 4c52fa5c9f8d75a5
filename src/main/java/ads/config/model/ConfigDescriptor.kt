/*
 * Renders an AdConfig as one line of text, interleaving its fields with decoded label strings,
 * commas and a closing parenthesis.
 */
package ads.config.model

import app.util.crypto.StringCipher
import codec.strings.StringCodec

class ConfigDescriptor(val info: AdConfig) {

    /**
     * orEmpty turns each null field into empty text, so a config with no values still yields the
     * labels, separators and ')'. The labels come from StringCipher or StringCodec, each called
     * with its own number, so the pairing of decoder and number must be kept together when
     * editing.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringCipher.decrypt(byteArrayOf(), 66))
            .append(info.appId.orEmpty())
            .append(StringCodec.decode(byteArrayOf(), 48))
            .append(info.code.orEmpty())
            .append(StringCodec.decode(byteArrayOf(), 109))
            .append(info.appKey.orEmpty())
            .append(StringCodec.decode(byteArrayOf(), 140))
            .append(info.listMsg.orEmpty())
            .append(',')
            .append(StringCipher.decrypt(byteArrayOf(), 151))
            .append(info.s1Id.orEmpty())
            .append(StringCipher.decrypt(byteArrayOf(), 6))
            .append(info.t1Id.orEmpty())
            .append(',')
            .append(StringCipher.decrypt(byteArrayOf(), 9))
            .append(info.videoBack.orEmpty())
            .append(StringCipher.decrypt(byteArrayOf(), 61))
            .append(info.videoBase.orEmpty())
            .append(StringCipher.decrypt(byteArrayOf(), 14))
            .append(info.relatedMsg.orEmpty())
            .append(')')
            .toString()
    }
}
