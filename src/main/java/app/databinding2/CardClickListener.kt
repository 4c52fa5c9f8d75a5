package app.databinding2

// The binding of the home's day list card, under the name that HomeItemDaysView uses.
typealias CardClickListener = com.dn.weather.app.main.databinding.CardClickListener
