/*
 * Makes app.dao2.TabModel available under this package's name.
 */
package app.feature.main.ui.news.model

typealias TabModel = app.dao2.TabModel
