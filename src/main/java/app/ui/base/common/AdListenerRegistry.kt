/*
 * Declares an ApiViewModel subclass that adds no members of its own.
 */
package app.ui.base.common

class AdListenerRegistry : ApiViewModel() {

}
