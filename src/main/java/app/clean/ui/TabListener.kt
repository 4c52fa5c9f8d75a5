package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabListener : TabLayout.o0oOOo {

    override fun o0OoO00o(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopup()
    }

    override fun o00o00o(tab: TabLayout.Tab?) {
    }

    override fun ooooOOo(tab: TabLayout.Tab?) {
    }
}
