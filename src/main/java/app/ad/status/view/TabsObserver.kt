/*
 * Adds one tab to the content tab layout for each emitted string, then registers a
 * TabSelectedListener for the activity.
 */
package app.ad.status.view

import androidx.lifecycle.Observer
import app.changebg.activity.ChangeBackgroundActivity

class TabsObserver(private val owner: ChangeBackgroundActivity) : Observer<List<String>> {
    override fun onChanged(tabs: List<String>) {
        val binding = owner.baseBinding
        tabs.forEach { it ->
            val tab = binding.contentBinding.tabLayout.newTab()
            tab.text = it
            // Only a tab added to an empty layout is selected, so the first tab becomes the
            // current one.
            binding.contentBinding.tabLayout.addTab(tab, binding.contentBinding.tabLayout.tabCount == 0)
        }
        with(binding.contentBinding.tabLayout) {
            addOnTabSelectedListener(TabSelectedListener(owner))
        }
    }
}
