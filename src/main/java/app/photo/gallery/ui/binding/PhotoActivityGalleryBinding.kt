package app.photo.gallery.ui.binding

/** TabViewBinding, under the name that its callers here import. */
typealias PhotoActivityGalleryBinding = app.databinding.layout2.TabViewBinding
