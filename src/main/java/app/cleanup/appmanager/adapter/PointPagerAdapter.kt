/*
 * Serves a fixed list of fragments to a pager and remembers which one the pager last made primary,
 * so callers can reach the visible page through getCurrentFragment.
 */
package app.cleanup.appmanager.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.widget.pager.BasePagerAdapter
import app.widget.pager.FragmentManager2

import java.util.ArrayList

class PointPagerAdapter(fm: FragmentManager2?, private val mFragments: ArrayList<Fragment>) :
    BasePagerAdapter(fm!!) {
    private lateinit var mCurrentFragment: Fragment


    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        mCurrentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }

    /**
     * Throws if called before the pager's first setPrimaryItem, since the lateinit field is still
     * unset.
     */
    fun getCurrentFragment(): Fragment {
        return mCurrentFragment
    }
}
