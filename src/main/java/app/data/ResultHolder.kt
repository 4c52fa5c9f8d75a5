/*
 * Pairs an untyped nullable payload with an Int result, defaulting to null and 0.
 */
package app.data

data class ResultHolder (var data: Any? = null, var result:Int = 0)
