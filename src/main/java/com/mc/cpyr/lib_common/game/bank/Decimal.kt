package com.mc.cpyr.lib_common.game.bank

/** How many decimals an amount is written with; [unit] is that count, as the online settings give it. */
enum class Decimal(val unit: Int) {
    NO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3),
}
