package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.web.route.ScrollTriggerListener
import java.util.concurrent.atomic.AtomicBoolean

/** A fragment that shows a web page: its key, and whether its scrolling has been reported yet. */
open class WebFragment : Fragment() {

    var pageKey: String = ""

    val scrollReported = AtomicBoolean(false)

    /** The page's view reports, once, when it has been scrolled down two thirds of the screen's height. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) view.setOnScrollChangeListener(ScrollTriggerListener(this))
    }
}
