/*
 * Mutable request fields that all default to an empty string; updateToken replaces only the token.
 */
package app.data

data class RequestInfo(
    var host: String = "",
    var path: String = "",
    var query: String = "",
    var token: String = "",
    var header: String = "",
    var cookie: String = "",
    var userAgent: String = ""
) {
    fun updateToken(token: String) {
        this.token = token
    }
}
