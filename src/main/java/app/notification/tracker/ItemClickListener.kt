package app.notification.tracker

// The list rows' click listener (app.adapter.listener.ItemClickListener) under the name the cleaner's app list uses.
typealias ItemClickListener = app.adapter.listener.ItemClickListener
