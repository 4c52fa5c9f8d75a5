package app.client.module.main.weather.databinding

/** CardClickListener, under the name that its callers here import. */
typealias CardClickListener = com.dn.weather.app.main.databinding.CardClickListener
