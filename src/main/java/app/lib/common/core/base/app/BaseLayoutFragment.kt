package app.lib.common.core.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

// The base of the app's fragments: its view is its layout, or what onCreateRootView makes.
abstract class BaseLayoutFragment : Fragment() {

    // The layout that the fragment shows; 0 when onCreateRootView makes the view itself.
    abstract fun getLayoutRes(): Int

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutRes() != 0) inflater.inflate(getLayoutRes(), container, false) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    private var firstCreated = true
    private var firstVisible = true

    // onFirstCreated once the first view stands, then initLayout on each view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (firstCreated) {
            firstCreated = false
            onFirstCreated(savedInstanceState)
        }
        initLayout()
    }

    // onFirstVisible when the fragment first resumes.
    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    open fun onFirstCreated(savedInstanceState: Bundle?) {
    }

    open fun initLayout() {
    }

    open fun onFirstVisible() {
    }
}
