package com.lib.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crash.report.FragmentCommitter

/** Puts a fragment in a container of its host, through the app's fragment committer. */
object FragmentUtils {
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
        FragmentCommitter.commitFragment(fragmentManager, fragment, containerId, tag)
}
