/*
 * Serves pager pages from two parallel lists: the fragment at each position comes from fragments,
 * and its title comes from titles at the same index.
 */
package app.preview

import androidx.fragment.app.Fragment
import picker.ui.screen.SelectionHost
import swipeBackLayout.pager.adapter.BaseFragmentPagerAdapter
import swipeBackLayout.pager.adapter.FragmentManager2

internal class FragmentTitlePagerAdapter (host: SelectionHost, private val fragments: ArrayList<*>,
  private val titles: List<*>,
  fragmentManager: FragmentManager2,
  behavior: Int) :
  BaseFragmentPagerAdapter(fragmentManager, behavior) {
  override fun getPageTitle(position: Int): CharSequence? {
    // titles must have an entry for every fragment index; a shorter list throws IndexOutOfBounds,
    // and a non-CharSequence entry fails the cast.
    return titles[position] as CharSequence?
  }

  /**
   * The page count follows fragments only, so extra titles never add pages.
   */
  override fun getCount(): Int {
    return fragments.size
  }

  override fun getItem(position: Int): Fragment {
    return fragments[position] as Fragment
  }
}
