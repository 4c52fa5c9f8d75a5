package y.u.t

// The background changer under the name that ItemGroupObserver imports it by.
typealias ChangeBackgroundActivity = app.change.background.ChangeBackgroundActivity
