/*
 * Orders image items ascending by their imgSort value converted to integers.
 */
package app.wallpaper.viewmodel

import app.camera.http.api.ImageItem

class WallpaperOrderComparator<T> : Comparator<ImageItem> {
    override fun compare(o1: ImageItem, o2: ImageItem): Int {
        return o1.imgSort.toInt().compareTo(o2.imgSort.toInt())
    }
}
