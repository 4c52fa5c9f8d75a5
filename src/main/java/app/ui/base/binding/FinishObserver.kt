/*
 * Finishes the given BaseBindingPage whenever an emitted Boolean, which may be null, passes the
 * matchDecodedBoolean check.
 */
package app.ui.base.binding

import app.lifecycle.Observer
import app.util.text.BuilderDecoder

class FinishObserver<T>(private val owner: BaseBindingPage) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (BuilderDecoder.matchDecodedBoolean(byteArrayOf(33, 85), 72, t)) {
            owner.finish()
        }
    }
}
