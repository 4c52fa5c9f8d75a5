package core.popup.impl.page.record.serial

import app.message.queue.TaskScheduler

/** The serial of the queued task that opened a pop-up page, and its release. The extra's name is hidden like the page's
 *  other keys and not known here, so it reads as empty. */
object PopupSerials {
    const val EXTRA_SERIAL = ""

    fun cancelBySerial(serial: Int) = TaskScheduler.cancelBySerial(serial)
}
