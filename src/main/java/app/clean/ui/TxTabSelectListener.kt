package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TxTabSelectListener : TabLayout.o0oOOo {
    override fun o00o00o(tab: TabLayout.o0O00OOo?) {
    }

    override fun o0OoO00o(tab: TabLayout.o0O00OOo?) {
        (tab?.oOoOo0O0 as TxTab).showPopup()
    }

    override fun ooooOOo(tab: TabLayout.o0O00OOo?) {
    }
}
