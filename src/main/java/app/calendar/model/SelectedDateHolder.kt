package app.calendar.model

// The calendar's selected day, under the names that the date picker's listener uses.
typealias CalendarDate = app.calendar.data.CalendarDate
typealias SelectedDateHolder = app.calendar.data.SelectedDateHolder
