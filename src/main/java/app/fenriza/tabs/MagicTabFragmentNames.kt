package app.fenriza.tabs

import android.os.Bundle
import app.codec.StringDecoder

/** A tab page with its title and type in its arguments, as TabListObserver makes them. */
fun MagicTabFragment.Companion.newInstance(title: String, magicType: Int): MagicTabFragment = MagicTabFragment().apply {
    arguments = Bundle().apply {
        putString(StringDecoder.decode(byteArrayOf(), 25), title)
        putInt(StringDecoder.decode(byteArrayOf(), 115), magicType)
    }
}
