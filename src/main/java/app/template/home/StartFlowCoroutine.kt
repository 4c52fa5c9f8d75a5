/*
 * Reports result code 3 with a null value at once, never suspending.
 */
package app.template.home

import app.content.model.ResultCallback

suspend fun StartFlowCoroutine(value: ResultCallback<Int, Any?>) {

    value.onResult(3, null)

}
