/*
 * Declares a single callback that receives a new width and height as integers.
 */
package app.drawing.path

internal interface SizeListener {

    fun onSizeChanged(width: Int, height: Int)
}
