package ui.header

import app.anim.DimenUtils

// The balance format under the name that WalletBalanceUpdateListener calls.

internal fun DimenUtils.formatDecimal(value: Float, precision: Int): String = formatFloat(value, precision)
