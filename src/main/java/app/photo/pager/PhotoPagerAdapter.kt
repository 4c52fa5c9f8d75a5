/*
 * Supplies a two-page ViewPager2 with fragments: position 0 gets a GalleryFragment and position 1
 * a ListFragment, each built fresh by its factory whenever requested.
 */
package app.photo.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.photo.viewmodel.GalleryFragment
import app.photo.viewmodel.ListFragment

class PhotoPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    // Page position mapped to a factory creating that page's fragment
    private val pages = mapOf<Int, () -> Fragment>(
        0 to { GalleryFragment() },
        1 to { ListFragment() }
    )

    override fun getItemCount() = pages.size

    /**
     * Any position missing from the map, such as 2 or -1, throws IndexOutOfBoundsException instead
     * of yielding null.
     */
    override fun createFragment(position: Int) = pages[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
