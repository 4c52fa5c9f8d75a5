package app.fenriza.tabs

import app.storage.ad.AdTracker

// The tab switch's report under the name that MagicTabSelectedListener calls.

internal fun AdTracker.report() = reportEventB()
