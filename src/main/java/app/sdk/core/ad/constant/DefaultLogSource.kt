package app.sdk.core.ad.constant

import app.log3.AdLogger

/** The ad log source that writes under the logger's own tag. */
object DefaultLogSource : AdLogger()
