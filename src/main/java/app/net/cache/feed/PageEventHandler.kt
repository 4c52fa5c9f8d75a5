/*
 * Action run against a NewsFeedFragment; each implementation decides what handle does.
 */
package app.net.cache.feed

interface PageEventHandler {
    fun handle(fragment: NewsFeedFragment)
}
