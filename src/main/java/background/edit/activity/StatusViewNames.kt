package background.edit.activity

// The background changer under the name that the status views' helpers import it by.
typealias ChangeBackgroundActivity = app.change.background.ChangeBackgroundActivity
