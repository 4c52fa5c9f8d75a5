package app.service.core

// Holds the one implementation that its subclass hands its calls on to; null until one is set.
abstract class ValueHolder<T> {
    @Volatile
    var value: T? = null

    // The same implementation under the name that BannerAd reads it by.
    val delegate: T?
        get() = value
}
