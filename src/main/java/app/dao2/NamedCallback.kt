/*
 * TabModel's nested step class, reachable as app.dao2.NamedCallback.
 */
package app.dao2

typealias NamedCallback = TabModel.NamedCallback
