package com.app.feature.weather.main.databinding

// The weather home's binding (tq_fragment_abs_home), under the name that the home page uses.
typealias TqFragmentAbsHomeBinding = app.databinding2.ScrollLayoutBinding
