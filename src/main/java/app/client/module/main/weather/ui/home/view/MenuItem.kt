package app.client.module.main.weather.ui.home.view

/** MenuItem, under the name that its callers here import. */
typealias MenuItem = app.home.hours.MenuItem
