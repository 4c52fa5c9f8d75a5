/*
 * Serves ViewPager2 pages straight from the main background fragment's fragment list, with the
 * page count taken from its title list.
 */
package app.background.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgPagerAdapter(private val fragment: BgMainFragment, activity: FragmentActivity) :
    FragmentStateAdapter(
        activity.supportFragmentManager, activity.lifecycle
    ) {

    override fun createFragment(position: Int): Fragment {
        return fragment.fragments[position]
    }

    override fun getItemCount(): Int {
        // Because the count comes from titles, the fragments list needs at least as many entries,
        // or createFragment indexes out of range.
        return fragment.titles.size
    }
}
