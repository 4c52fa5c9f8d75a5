package app.home.hours

// The life-index cell's holder, under the name that the hour list uses.
typealias MenuItemHolder = app.client.module.main.weather.ui.home.view.MenuItemHolder
