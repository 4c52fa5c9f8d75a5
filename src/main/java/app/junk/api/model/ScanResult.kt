package app.junk.api.model

// What one junk scan found: the total size of its files.
class ScanResult(val sizeBytes: Long)
