/*
 * Applies a tab load result to the host. A fragment is committed into the host's container.
 * Otherwise the host shows its error view along with the result's label.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.content.model.Choice
import app.content.model.ResultCallback2
import app.crash.report.FragmentCommitter

class TabResultConsumer<T>(private val host: GridView) : ResultCallback2 {
    override fun accept(result: Choice) {
        // A null value takes the error branch, and a non-null value that is not a Fragment makes
        // this cast throw.
        val fragment = result.value as Fragment?
        if (fragment != null) {
            host.getPresenter().drawItem.visibility = View.GONE
            FragmentCommitter.instance
                .commitFragment(
                    host.childFragmentManager,
                    fragment,
                    host.getPresenter().dismissing.id,
                    ""
                )
        } else {
            host.showErrorView()
            host.getPresenter().itemPosition.visibility = View.GONE
            // A null label becomes empty text.
            host.getPresenter().drawPosition.text = result.label ?: ""
        }
    }
}
