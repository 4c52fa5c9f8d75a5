/*
 * Supplies ViewPager2 pages from the fragment's getTabFragments list, while the page count comes
 * from the separately passed fragments list.
 */
package app.fenriza.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class FenriZaPagerAdapter(
    val fragment: FenriZaFragment,
    val fragments: List<*>,
    parentFragment: Fragment,
) : FragmentStateAdapter(
    parentFragment.childFragmentManager, parentFragment.lifecycle
) {
    override fun createFragment(position: Int): Fragment {
        // Needs getTabFragments() to hold at least fragments.size entries.
        return fragment.getTabFragments()[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
