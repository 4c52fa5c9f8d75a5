/*
 * TabModel under the name MenuEntry, for callers that use it.
 */
package app.dao2

typealias MenuEntry = TabModel
