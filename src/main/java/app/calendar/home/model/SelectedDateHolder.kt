package app.calendar.home.model

// The calendar's selected day, under the name that the calendar page's list uses.
typealias SelectedDateHolder = app.calendar.data.SelectedDateHolder
