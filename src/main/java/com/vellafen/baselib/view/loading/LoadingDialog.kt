/*
 * Shows a centered progress dialog with an optional message line. The message can be set at any
 * time: before onCreate it is only stored, and onCreate inflates the layout, finds the text view
 * and replays the stored message through setMessage.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import baselib.resource.values.ResId
import baselib.resource.values.ResLayout
import baselib.resource.values.ResStyle

class LoadingDialog(context: Context) : Dialog(context, ResStyle.BaseLoadingDialog) {

    private var message: String? = null    //消息
    private var loadingTextView: TextView? = null

    /**
     * A null or empty message hides the text view with GONE, so it takes no space, and any other
     * text shows it. Before onCreate the view is still null, so only the field changes.
     */
    fun setMessage(message: String?) {
        this.message = message
        loadingTextView?.let {
            if (!TextUtils.isEmpty(message)) {
                it.visibility = View.VISIBLE
                it.text = message
            } else {
                it.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.attributes?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
            }
        }
        var loadingView = View.inflate(context, ResLayout.base_progress_loading, null)
        loadingTextView = loadingView.findViewById(ResId.loading_text_tv)
        var linearLayoutParams =
                LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        linearLayoutParams.gravity = Gravity.CENTER
        setContentView(loadingView, linearLayoutParams)
        // Applies a message that was set before the dialog was created.
        setMessage(message)
    }

}
