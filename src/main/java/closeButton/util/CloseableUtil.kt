package closeButton.util

// The dp-to-pixel conversion, under the name that the calendar's ad rows use.
typealias CloseableUtil = closeButton.core.util.display.CoroutineHelper
