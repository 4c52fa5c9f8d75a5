/*
 * Contract for binding to a ShellLifecycle and exposing a Fragment wrapped in ImageFileStorage.
 */
package app.shell.fragment

import androidx.fragment.app.Fragment
import app.lifecycle.ShellLifecycle
import closeButton.core.request.ImageFileStorage

interface FragmentHost {
    fun attachTo(shellLifecycle: ShellLifecycle)

    fun getFragment(): ImageFileStorage<Fragment>
}
