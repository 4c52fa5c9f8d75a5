package app.image

/** Glide's generated request manager, under the name that the mine page's menu loads its icons by. */
typealias ImageRequests = app.di.glide.GlideRequests
