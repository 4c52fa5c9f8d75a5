package app.cpu.feed.ad

// The content feed's ad source (AdGridPart: slot, context and key, with its CPU ad loader) under the name that these files use.
typealias CpuFeedSource = app.net.cache.feed.cpu.ad.AdGridPart

// The source's CPU ad loader under the name that FontSizeSetter sets the font size on.
internal val CpuFeedSource.cpuAdLoader: app.cpu.ad.CpuAdLoader
    get() = cpuManager.value

// The CPU feed request of a channel (slot, context and app id, loaded page by page) under the name that the weather
// broadcast's news loads it by.
typealias BaiduNewsCompatLoader = CpuAdRequest
