package app.weather.location.work

import android.content.Context
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork

/** The location work's coroutine that starts the weather service: the work and its context. */
class ParentLambda(val work: CityLocationUpdateWork, val context: Context)
