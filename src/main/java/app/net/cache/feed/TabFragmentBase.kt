/*
 * Declares an internal abstract class that has no members or behaviour.
 */
package app.net.cache.feed

internal abstract class TabFragmentBase {

}
