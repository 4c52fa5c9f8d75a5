/*
 * Returns a shuffled copy of a list; the input list stays unchanged.
 */
package app.util.random

object ListShuffler {
    @JvmStatic
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
