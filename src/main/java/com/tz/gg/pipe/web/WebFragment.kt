package com.tz.gg.pipe.web

import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/** A fragment that shows a web page: its key, and whether its scrolling has been reported yet. */
open class WebFragment : Fragment() {

    var pageKey: String = ""

    val scrollReported = AtomicBoolean(false)
}
