package app.codec.base64.table

// The Base64 alphabet's 6-bit value of each byte: -1 marks a byte that is skipped, -2 the '=' padding.
object DecodeTable {
    @JvmField
    val table: IntArray = IntArray(256) { -1 }.also { table ->
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".forEachIndexed { i, c -> table[c.code] = i }
        table['='.code] = -2
    }
}
