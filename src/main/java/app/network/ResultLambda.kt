/*
 * Completes a boolean callback with true whenever invoked with a numeric result; non-numbers throw
 * at the cast.
 */
package app.network

import app.content.model.ResultCallback2

class ResultLambda(
    private val callback: ResultCallback2<Boolean>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val code = (result as Number).toInt()
        callback.accept(true)
    }
}
