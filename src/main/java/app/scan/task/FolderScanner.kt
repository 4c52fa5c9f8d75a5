package app.scan.task

// The scanner that the app picks on Android 11 and later. The first commit holds no storage-access-framework
// grant for other apps' folders, so the file walker (FileScanner) serves there too.
typealias FolderScanner = FileScanner
