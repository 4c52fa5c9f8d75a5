package app.weather.provider

typealias PresenterView = com.app.ui.page.home.widget.WidgetViewsBuilder
