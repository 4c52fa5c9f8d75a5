package com.tz.gg.pipe

/**
 * An ad could not be shown; the code tells which step failed.
 */
class AdsException(val code: Int, message: String) : Exception(message)
