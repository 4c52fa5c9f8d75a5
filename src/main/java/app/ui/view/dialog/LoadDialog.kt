/*
 * Lets a caller show a loading indicator and later hide it.
 */
package app.ui.view.dialog

interface LoadDialog {
    fun showLoading()

    fun hideLoading()
}
