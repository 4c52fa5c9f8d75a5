/*
 * Callback reporting which preview was selected, by its integer position.
 */
package app.gallery.callback

interface PreviewSelectionListener {
    fun onSelected(position: Int)
}
