package app.web

import android.net.Uri
import app.functions.ItemChangeConsumer

/** Parses the addresses that a web page tries to open, for the page to decide which it follows. */
class UrlFilter(private val consumer: ItemChangeConsumer) {

    /** Hands the parsed address to the consumer: 1 when [url] parses, 0 when it does not. */
    fun match(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) return 0
        consumer.accept(uri)
        return 1
    }

    /** Only web addresses are followed inside the page. */
    fun isAllowed(uri: Uri?): Boolean {
        val scheme = uri?.scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }
}
