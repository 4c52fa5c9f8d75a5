package app.gallery.dialog.callback

import app.changebg.compress.GalleryViewModel

// The gallery's image list under the name that ItemClickListener reads.

internal val GalleryViewModel.imageList get() = imageItems
