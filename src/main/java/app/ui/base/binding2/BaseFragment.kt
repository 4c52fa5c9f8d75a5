/*
 * Alias of the common binding2 BaseFragment, passing its two type parameters straight through.
 */
package app.ui.base.binding2

typealias BaseFragment<T, VM> = app.ui.base.common.binding2.BaseFragment<T, VM>
