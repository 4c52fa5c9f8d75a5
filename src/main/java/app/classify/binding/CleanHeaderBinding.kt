package app.classify.binding

// The chat-app clean header's binding (CleanupMenuItemBinding) under the name that its container reads it by.
typealias CleanHeaderBinding = CleanupMenuItemBinding
