/*
 * Abstract base for pager pages, receiving page events through PageEventHandler.
 */
package app.net.cache.feed

abstract class BasePagerPage : PageEventHandler
