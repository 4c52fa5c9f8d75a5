package app.changebg.activity

// The background changer under the name that the status views' observers import it by.
typealias ChangeBackgroundActivity = app.change.background.ChangeBackgroundActivity
