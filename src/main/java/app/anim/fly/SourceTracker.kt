package app.anim.fly

import android.util.Log
import com.mc.cpyr.lib_common.utils.Model

// Remembers which reward game the user came from, and whether its ad reward was given.
object SourceTracker {
    @JvmStatic
    var source: Model = Model.LOTTERY

    var rewarded: Boolean = false
        private set

    @JvmStatic
    fun getInstance(): SourceTracker = this

    fun getModel(): Model = source

    @JvmStatic
    fun setModel(model: Model) {
        source = model
        rewarded = false
    }

    @JvmStatic
    @JvmOverloads
    fun track(model: Model = source) {
        setModel(model)
    }

    @JvmStatic
    fun markRewarded() {
        rewarded = true
    }

    @JvmStatic
    fun reportByModel() {
        Log.i("SourceTracker", "reward from ${source.name}, rewarded=$rewarded")
    }
}
