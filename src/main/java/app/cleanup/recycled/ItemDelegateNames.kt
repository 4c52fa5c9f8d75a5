package app.cleanup.recycled

import com.bumptech.glide.RequestBuilder

// The finished image request, as the delegates' request chains end: the builder itself, ready for into().

internal fun <T> RequestBuilder<T>.build(): RequestBuilder<T> = this
