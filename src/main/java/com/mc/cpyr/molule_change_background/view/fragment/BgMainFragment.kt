/*
 * Shows a pager of backgrounds under a tab strip. onCreateView inflates the binding, then
 * onViewCreated fills the pager, links it to the tabs and observes the activity's view model for
 * the type names. The binding must exist before onViewCreated reads it, and the fragment lifecycle
 * runs these two in that order.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.background.tab.BgPagerAdapter
import app.background.tab.TabConfigurator
import app.background.tab.TabSelectionListener
import app.background.tab.ThumbnailListObserver
import app.changebg.feature.background.databinding.CountdownDialogBinding
import app.photo.vm.ChangeBgMainViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The background changer's backgrounds: a tab for each type, each tab a
 * [app.background.tab.BackgroundTabFragment]; [TabSelectionListener] reports the tab chosen.
 */
class BgMainFragment : Fragment() {

    lateinit var binding: CountdownDialogBinding
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    /**
     * Scoped to the activity, so fragments of the same activity get one shared instance.
     * NewInstanceFactory builds it with its no-argument constructor.
     */
    fun getBackgroundViewModel(): ChangeBgMainViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)

    /**
     * True only while attached and not hidden by a fragment transaction.
     */
    fun isBackgroundTabShown(): Boolean = isAdded && !isHidden

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CountdownDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.drawPosition.adapter = BgPagerAdapter(this, requireActivity())
        val configurator = TabConfigurator(this)
        // attach needs the pager's adapter set first, so this must follow the line above.
        TabLayoutMediator(binding.tabLayout, binding.drawPosition) { tab, position ->
            configurator.configureTab(tab, position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        getBackgroundViewModel().typeNamesLiveData.observe(viewLifecycleOwner, ThumbnailListObserver(this))
    }

    companion object {
        /** The tab that shows first. */
        const val defaultPosition = 0
    }
}
