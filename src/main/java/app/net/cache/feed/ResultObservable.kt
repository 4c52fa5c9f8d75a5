/*
 * An ApiResponse subtype that adds no members of its own.
 */
package app.net.cache.feed

class ResultObservable<T> : ApiResponse<T>()
