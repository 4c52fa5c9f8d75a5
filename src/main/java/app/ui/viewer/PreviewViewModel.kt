package app.ui.viewer

/** GalleryViewerScreen, under the name that its callers here import. */
typealias PreviewViewModel = gallery.viewer.host.GalleryViewerScreen
