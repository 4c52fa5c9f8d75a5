package app.feature.calendar.home

// The calendar's selected day, under the name that the calendar view uses.
typealias SelectedDateHolder = app.calendar.data.SelectedDateHolder
