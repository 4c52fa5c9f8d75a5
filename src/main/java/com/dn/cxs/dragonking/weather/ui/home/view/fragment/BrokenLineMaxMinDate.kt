package com.dn.cxs.dragonking.weather.ui.home.view.fragment

/** The highest and lowest temperatures of the two lines of the 15-day chart; empty until a day is counted. */
class BrokenLineMaxMinDate {
    var maxHigh = Int.MIN_VALUE
    var minHigh = Int.MAX_VALUE
    var maxLow = Int.MIN_VALUE
    var minLow = Int.MAX_VALUE
}
