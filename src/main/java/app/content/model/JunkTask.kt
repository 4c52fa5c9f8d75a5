package app.content.model

// The files that one clean-up removes.
class JunkTask(val files: List<FileItem>? = null)
