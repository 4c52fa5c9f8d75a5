/*
 * Serves a fixed fragment list to a pager, where position n gives fragments[n]; behavior 1 keeps
 * only the current page resumed.
 */
package app.cleanup.files.listener

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

class FragmentTabAdapter(@JvmField val fragments: List<Fragment>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
