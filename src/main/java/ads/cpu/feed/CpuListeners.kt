package ads.cpu.feed

// The content-union load listener under the names that the Baidu news loaders import.
internal typealias CpuAdListener = CpuAdManager.CpuAdListener
internal typealias CpuListener = CpuAdManager.CpuAdListener

// The native ad styles under the object name that HotNewsViewModel calls them by.
typealias FeedAdStyles = NativeAdUtils
