/*
 * Models up to four tab entries read from JSON under the keys tab1 to tab4, each a TabItem holding
 * a type and SDK settings. Setters are private, so values cannot be assigned from outside the
 * class. Loading the class also runs the companion's decode calls.
 */
package ads.config.model

import app.json.annotations.JsonName
import app.util.crypto.StringCipher
import app.util.text.TextHelpers
import codec.strings.StringCodec

class TabConfig {

    /**
     * The declaration order differs from the key order: thirdTab and fourthTab come before
     * secondTab. Each property maps only by its JsonName, so this order has no effect on parsing.
     */
    @field:JsonName("tab1")
    var firstTab: TabItem? = null
        private set

    @field:JsonName("tab3")
    var thirdTab: TabItem? = null
        private set

    @field:JsonName("tab4")
    var fourthTab: TabItem? = null
        private set

    @field:JsonName("tab2")
    var secondTab: TabItem? = null
        private set

    class TabItem {
        @field:JsonName("type")
        var type: String = ""
            private set

        @field:JsonName("sdkType")
        var sdkType: String = ""
            private set

        @field:JsonName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @field:JsonName("sdkCode")
        var sdkCode: String = ""
            private set

        @field:JsonName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Compares type, sdkType, sdkAppid and sdkCode only, so two items that differ only in
         * promoteId are equal. Anything that is not a TabItem falls back to identity equality
         * through super.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabItem) {
                return type == other.type &&
                    sdkType == other.sdkType &&
                    sdkAppid == other.sdkAppid &&
                    sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Mixes the same four fields as equals with the multiplier 31, so equal items hash alike.
         * promoteId stays out to keep that match.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Builds the labeled field list, including promoteId, then hands the builder to
         * TextHelpers.appendDecoded together with one more decoded piece.
         */
        override fun toString(): String {
            return TextHelpers.appendDecoded(
                byteArrayOf(), 49,
                StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 163))
                    .append(type)
                    .append(StringCodec.decode(byteArrayOf(), 201))
                    .append(sdkType)
                    .append(StringCipher.decrypt(byteArrayOf(), 84))
                    .append(sdkAppid)
                    .append(StringCipher.decrypt(byteArrayOf(), 103))
                    .append(sdkCode)
                    .append(StringCipher.decrypt(byteArrayOf(), 168))
                    .append(promoteId)
            )
        }
    }

    private companion object {
        // Decodes these strings when the class is loaded; the results are discarded.
        init {
            StringCipher.decrypt(byteArrayOf(), 216)
            StringCipher.decrypt(byteArrayOf(), 78)
            StringCipher.decrypt(byteArrayOf(), 240)
            StringCipher.decrypt(byteArrayOf(), 50)
            StringCodec.decode(byteArrayOf(), 244)
            StringCipher.decrypt(byteArrayOf(), 65)
        }
    }
}
