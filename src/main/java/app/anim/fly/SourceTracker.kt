package app.anim.fly

import com.mc.cpyr.lib_common.utils.Model

// Remembers which reward game the user came from (AdRewardHelper's model, which its reports go by), and whether
// its ad reward was given.
object SourceTracker {
    @JvmStatic
    var source: Model
        get() = AdRewardHelper.model
        set(value) {
            AdRewardHelper.model = value
        }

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
    fun reportByModel() = AdRewardHelper.reportByModel()
}
