package app.modules.news.main.ad

// The news lists' native-ad helper under the name that the hot-news page calls it by.
typealias NativeAdHelper = app.news.ad.NewsAdHelper
