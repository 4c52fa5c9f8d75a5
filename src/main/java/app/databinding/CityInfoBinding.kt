package app.databinding

// The city page's binding (layout fragment_city_info) under the name that its click listener uses.
typealias CityInfoBinding = app.databinding2.FragmentCityInfoBinding
