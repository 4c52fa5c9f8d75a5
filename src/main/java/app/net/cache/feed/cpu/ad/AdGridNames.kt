package app.net.cache.feed.cpu.ad

// The content feed's ad entry and its click hook, under the names AdGridPart uses.
typealias CpuAdData = app.cpu.feed.ad.CpuAdData

typealias FontSizeSetter = app.cpu.feed.ad.FontSizeSetter
