/*
 * Base for page actions; each subclass must supply handle.
 */
package app.net.cache.feed

abstract class BasePageAction : PageEventHandler
