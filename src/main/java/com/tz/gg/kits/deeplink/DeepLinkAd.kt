package com.tz.gg.kits.deeplink

/**
 * The ad places that a deep link can open, by their position name. The positions come with the
 * hidden ad settings, which this build does not hold, so it names none and every deep link goes
 * to the URL router.
 */
enum class DeepLinkAd(val position: String)
