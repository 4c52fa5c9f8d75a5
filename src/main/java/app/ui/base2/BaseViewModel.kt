/*
 * Names ApiViewModel as BaseViewModel for this package's callers.
 */
package app.ui.base2

typealias BaseViewModel = app.ui.base.common.ApiViewModel
