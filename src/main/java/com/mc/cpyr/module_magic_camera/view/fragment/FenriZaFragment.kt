/*
 * Inflates the magic camera home layout, then in onViewCreated hands the fragment itself to an app
 * bar offset listener, a scroll-to-top listener and two observers of an activity-scoped view
 * model, one for the background and one for the tab names. The public fields hold the tab fragment
 * list, the pager adapter and the selected position for the code that is given the fragment.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.camera.databinding.FenriZaHomeBaseBinding
import app.fenriza.tabs.AppBarLayoutObserver
import app.fenriza.tabs.AppBarOffsetListener
import app.fenriza.tabs.FenriZaPagerAdapter
import app.fenriza.tabs.ScrollToTopClickListener
import app.fenriza.tabs.TabListObserver
import app.magic.camera.main.LayoutIds
import app.photo.vm.ChangeBgMainViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The magic camera's home: a tab for each type of picture, each tab a [app.fenriza.tabs.MagicTabFragment].
 */
class FenriZaFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FenriZaHomeBaseBinding
    val fragmentList = ArrayList<Fragment>()
    /**
     * tabFragments, getTabFragments and fragmentList are the same list object, so a change to it
     * shows through all three.
     */
    val tabFragments: List<Fragment>
        @JvmName("tabFragmentList") get() = fragmentList
    var webView: FenriZaPagerAdapter? = null
    var selectedPosition = 0
    val currentIndex: Int
        get() = selectedPosition

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance; it is
     * created on first use, which must come after attach.
     */
    val bgViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    fun getTabFragments(): List<Fragment> = fragmentList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.magic_fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.goTopButton.setOnClickListener(ScrollToTopClickListener(this))
        bgViewModel.bgLiveData.observe(viewLifecycleOwner, AppBarLayoutObserver(this))
        bgViewModel.typeNamesLiveData.observe(viewLifecycleOwner, TabListObserver(this))
    }

    /** Shows the selected tab's title in bold and the others plain. */
    fun updateTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Returns without change if the tab or its custom view is missing, or if the tag is
        // missing or is not a TextView.
        val title = tab?.customView?.tag as? TextView ?: return
        title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    companion object {
        /**
         * Holds the class's simple name.
         */
        val titleView: String = FenriZaFragment::class.java.simpleName
    }
}
