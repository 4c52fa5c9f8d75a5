/*
 * Stacks fragments vertically, each in a new FrameLayout of its own. addFragment appends that
 * frame and then commits a SceneRecord that places the fragment in it; errors are logged, not
 * thrown.
 */
package com.dn.wc.base.ui.widget

import swipeBackLayout.fragment.transaction.FragmentManager2
import swipeBackLayout.fragment.transaction.SceneRecord

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import app.util.text.TextHelpers

class LinearFragmentHolder : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    @JvmName("addFragment")
    fun addFragment(manager: FragmentManager2, fragment: Fragment) {
        try {
            //新建一容器并添加到自身,再将fragment添加到该容器中
            val frameLayout = FrameLayout(context)
            // The SceneRecord finds its container by this id, so each frame gets a fresh one.
            frameLayout.id = generateViewId()
            addView(frameLayout)

            val sceneRecord = SceneRecord(manager)
            // The tag is the class's simple name, so two fragments of one class share a tag.
            sceneRecord.add(frameLayout.id, fragment, fragment.javaClass.simpleName, 1)
            sceneRecord.commit()
        } catch (e: Exception) {
            // If this is reached after addView, the empty frame stays in the layout.
            TextHelpers.logErrorException("LinearFragmentHolder error : ", e, "LinearFragmentHolder")
        }
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
    }
}
