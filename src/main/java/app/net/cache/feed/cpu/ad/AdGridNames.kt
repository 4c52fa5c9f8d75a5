package app.net.cache.feed.cpu.ad

import app.net.cache.feed.FeedRepository

// The content feed's ad entry, its click hook and the request that extends this source, under the names AdGridPart uses.
typealias CpuAdData = app.cpu.feed.ad.CpuAdData

typealias FontSizeSetter = app.cpu.feed.ad.FontSizeSetter

typealias GridView = app.cpu.feed.ad.CpuAdRequest

// The request's tab provider, which serves the tabs of the ad feed.
val GridView.adPlaceholder: FeedRepository.CpuFeedCallback get() = provider
