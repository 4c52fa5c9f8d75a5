package app.cleanup.files.listener

import OOO0000.oooo00oO.o0oOOo.oOo00O0o
import OOO0000.oooo00oO.o0oOOo.oOooo0oo
import androidx.fragment.app.Fragment

class FragmentTabAdapter(@JvmField val fragments: List<Fragment>, fragmentManager: oOooo0oo) : oOo00O0o(fragmentManager, 1) {

    override fun ooOoOooO(position: Int): Fragment {
        return fragments[position]
    }

    override fun oOoOo0O0(): Int {
        return fragments.size
    }

}
