/*
 * Lets an object report a count as an Int.
 */
package app.util.counter

interface Countable {
    fun count(): Int
}
