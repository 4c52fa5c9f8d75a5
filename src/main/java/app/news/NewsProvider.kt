/*
 * Lets code refer to the news data source under the name NewsProvider.
 */
package app.news

typealias NewsProvider = NewsDataSource
