/*
 * Contract for creating a Fragment; implementations may throw RuntimeException when creation
 * fails.
 */
package app.shell.factory

import androidx.fragment.app.Fragment

interface FragmentFactory {
    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}
