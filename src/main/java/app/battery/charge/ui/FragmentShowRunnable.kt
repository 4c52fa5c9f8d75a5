package app.battery.charge.ui

import OOO0000.oooo00oO.o0oOOo.oooo00Oo
import app.battery.charge.lock.res.AnimIds
import app.ad.lock.popup.EmptyScreenFragment
import host.screen.page.HostActivity
import support.strings.TextDecoder

class FragmentShowRunnable(val activity: HostActivity) : Runnable {
    override fun run() {
        oooo00Oo(activity.supportFragmentManager).apply {
            oo0OO00(
                AnimIds.fragment_replace_in_anim,
                AnimIds.fragment_replace_out_anim
            )
            oOo00Ooo(
                android.R.id.content, EmptyScreenFragment(),
                TextDecoder.decode(byteArrayOf(), 83)
            )
            o0O00OOo()
        }
    }
}
