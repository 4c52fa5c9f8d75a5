package feature.edit.background

// The background changer under the name that the status views' listeners import it by.
typealias ChangeBackgroundActivity = app.change.background.ChangeBackgroundActivity
