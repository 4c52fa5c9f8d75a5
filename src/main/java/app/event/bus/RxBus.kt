package app.event.bus

import org.greenrobot.eventbus.EventBus

// The default EventBus under the name that these callers use.
object RxBus {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
