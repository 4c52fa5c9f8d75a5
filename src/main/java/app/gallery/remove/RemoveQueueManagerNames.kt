package app.gallery.remove

import app.content.model.FileItem

/** The name under which RemoveQueueManager reads the media item that a file item carries. */
internal val FileItem.mediaItem get() = extra
