package o0000o0o.oooo00oO

import java.nio.charset.Charset

/** kotlin.text's UTF-8 charset under the name that these callers use. */
object o0oOOo {
    @JvmField
    val o00o00o: Charset = Charsets.UTF_8
}
