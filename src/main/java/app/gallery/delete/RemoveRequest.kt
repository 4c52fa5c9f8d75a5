/*
 * Bundles a MediaItem2, a Context and an optional RemoveStatus callback, and stores the item as
 * Any.
 */
package app.gallery.delete

import android.content.Context
import app.gallery.model.MediaItem2
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

 class RemoveRequest(
    
    request: MediaItem2,
    
    var context: Context, 
    
    var onRemoved: ((RemoveStatus) -> Unit)?
) {
    var request: Any = request
}
