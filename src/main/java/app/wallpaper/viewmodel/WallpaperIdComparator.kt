/*
 * Orders image items ascending by their typeSort value converted to integers.
 */
package app.wallpaper.viewmodel

import app.camera.http.api.ImageItem

class WallpaperIdComparator<T> : Comparator<ImageItem> {
    override fun compare(o1: ImageItem, o2: ImageItem): Int {
        return o1.typeSort.toInt().compareTo(o2.typeSort.toInt())
    }
}
