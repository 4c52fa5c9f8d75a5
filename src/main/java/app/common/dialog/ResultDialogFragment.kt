package app.common.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

/**
 * A dialog that answers the page that opened it: [showForResult] shows it and hands back the answer that
 * [setResult] gives; a dialog closed without an answer completes empty.
 */
abstract class ResultDialogFragment<T : Any> : DialogFragment() {

    private var result = MaybeSubject.create<T>()

    fun showForResult(manager: FragmentManager, tag: String): Maybe<T> {
        result = MaybeSubject.create()
        show(manager, tag)
        return result
    }

    fun setResult(value: T) {
        result.onSuccess(value)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onComplete()
    }
}
