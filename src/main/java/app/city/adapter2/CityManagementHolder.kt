package app.city.adapter2

import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

// The city management page, under the names that its listeners use; `.fragment` is the page itself.
typealias CityManagementHolder = CityManagementFragment
typealias CityManagementHost = CityManagementFragment
typealias CityCountHolder = CityManagementFragment
typealias ViewModelHolder = CityManagementFragment
