package core.popup.impl.page.record.serial

import app.message.queue.TaskScheduler

/** The serial of the queued task that opened a pop-up page, and its release. */
object PopupSerials {
    const val EXTRA_SERIAL = "popup_serial"

    fun cancelBySerial(serial: Int) = TaskScheduler.cancelBySerial(serial)
}
