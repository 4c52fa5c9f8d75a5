/*
 * Holds one search term as mutable text, empty by default.
 */
package app.search.keys.ui

class SearchQuery(@JvmField var query: String = "")
