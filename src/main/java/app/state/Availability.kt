/*
 * Lets an object report whether it is available as a Boolean.
 */
package app.state

interface Availability {
    fun isAvailable(): Boolean
}
