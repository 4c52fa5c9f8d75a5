package gallery.ui.activity

/** GalleryViewerScreen, under the name that its callers here import. */
typealias PreviewViewModel = gallery.viewer.host.GalleryViewerScreen
