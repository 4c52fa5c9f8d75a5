package app.wallpaper.detail.adapter

import com.google.android.material.tabs.TabLayout
import oOoOo0O0.oo0O0o.o00o00o.o0OoO00o.o0Oo0Oo0.o0oOOo.ooooOOo

class TabTitleConfigurator(val titles: List<CharSequence>) : ooooOOo {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
