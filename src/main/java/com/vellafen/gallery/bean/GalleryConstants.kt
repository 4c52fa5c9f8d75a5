package com.vellafen.gallery.bean

/**
 * Constants of the gallery.
 */
object GalleryConstants {

    /** How removing a media item ended. */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
