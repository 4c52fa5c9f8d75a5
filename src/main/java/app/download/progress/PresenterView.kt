package app.download.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.logging.AppLogger
import net.pgdandroidix.mlctsfactor.R

/**
 * A download's progress dialog: a bar and its percentage, which ProgressObserver moves. The bar runs up to 99 and
 * waits there: the dialog closes, the bar full, once the download has stopped (isLoading false, as
 * ProgressDialogHandler sets it) and the bar's run has ended (isEnded).
 */
class PresenterView : DialogFragment() {

    lateinit var binding: Binding

    var isLoading = true

    var isEnded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.download_progress_dialog, container, false).also { binding = Binding(it) }

    fun completeLoading() {
        if (isLoading || !isEnded) return
        binding.commentListener.progress = 100
        binding.loadStartTime.text = "100%"
        dismissAllowingStateLoss()
    }

    /** The dialog's views: the bar and its percentage. */
    class Binding(val root: View) {
        val commentListener: ProgressBar = root.findViewById(R.id.download_progress)
        val loadStartTime: TextView = root.findViewById(R.id.download_percent)
    }

    companion object {
        val logger = AppLogger

        val tag: String = PresenterView::class.java.simpleName
    }
}
