package app.wallpaper.model

/** ImageCardItem, under the name that its callers here import. */
typealias ImageItem = app.card.model.ImageCardItem
