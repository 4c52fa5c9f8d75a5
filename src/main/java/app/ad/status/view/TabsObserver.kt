package app.ad.status.view

import androidx.lifecycle.Observer
import app.change.background.ChangeBackgroundActivity

class TabsObserver(private val owner: ChangeBackgroundActivity) : Observer<List<String>> {
    override fun onChanged(tabs: List<String>) {
        val binding = owner.binding
        tabs.forEach { it ->
            val tab = binding.drawItem.tabLayout.newTab()
            tab.text = it
            binding.drawItem.tabLayout.addTab(tab, binding.drawItem.tabLayout.tabCount == 0)
        }
        with(binding.drawItem.tabLayout) {
            addOnTabSelectedListener(TabSelectedListener(owner))
        }
    }
}
