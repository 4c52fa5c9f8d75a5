/*
 * Maps scan status to the header background colour: 1 gives the healthy colour, 2 and 3 both give
 * the warning colour, and null or any other value leaves the background as it was.
 */
package app.clean

import androidx.lifecycle.Observer

class FragmentObserver(private val fragment: CleanFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                fragment.headerBinding.rootLayout.setBackgroundResource(R.color.scan_healthy)
            }

            2 -> {
                fragment.headerBinding.rootLayout.setBackgroundResource(R.color.scan_warn)
            }

            3 -> {
                fragment.headerBinding.rootLayout.setBackgroundResource(R.color.scan_warn)
            }
        }
    }

}
