package app.base.ui.kit.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A dialog that shows its binding's views, sized and backed as the subclass says, and reports the result it exits with. */
abstract class BaseDialogFragment : DialogFragment() {

    private var results = PublishSubject.create<Int>()

    /** Shows the dialog; the result that [exitScene] gives this showing is emitted to this caller only. */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        results = PublishSubject.create()
        show(manager, tag)
        return results
    }

    fun showDialog(manager: FragmentManager, tag: String): Observable<Int> = showForResult(manager, tag)

    fun exitScene(result: Int) {
        results.onNext(result)
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getDialogWidth(), getDialogHeight())
        }
    }
}
