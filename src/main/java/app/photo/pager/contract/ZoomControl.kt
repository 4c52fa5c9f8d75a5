/*
 * Contract for a zoomable view: enabling zoom, stepping in or out, resetting, stopping animation,
 * and reporting fling state, orientation and integer scale values.
 */
package app.photo.pager.contract

interface ZoomControl {
    fun setZoomable(zoomable: Boolean)

    fun setItemListener(listener: Callback2)

    fun setScaleListener(listener: Listener)

    fun isFlinging(): Boolean

    fun reset()

    fun zoomIn()

    fun zoomOut()

    fun getOrientation(): Int

    fun stopAnimation()

    fun isZoomed(): Boolean

    fun getMinScale(): Int

    fun getMaxScale(): Int

    fun getCurrentScale(): Int
}
