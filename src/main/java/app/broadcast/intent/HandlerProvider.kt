/*
 * Declares one method, getHandler, that supplies an IntentHandler to its caller.
 */
package app.broadcast.intent

interface HandlerProvider {
    fun getHandler(): IntentHandler
}
