/*
 * Finishes the given activity for any invoked value except -1, which leaves it open.
 */
package app.ad.status.view

import background.edit.activity.ChangeBackgroundActivity

class ActivityFinishLambda(private val activity: ChangeBackgroundActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it != -1) {
            activity.finish()
        }
    }
}
