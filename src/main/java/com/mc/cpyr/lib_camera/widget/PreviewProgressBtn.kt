/*
 * Compound button that shows a label, a play icon and a progress bar from an inflated layout.
 * Construction reads the default label and the maximum from XML attributes and starts with the bar
 * full. setProgress then swaps the label for a percentage text and moves the bar.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.camera.compress.res.LayoutIds
import app.camera.compress.res.StyleableIds
import app.ui.binding4.ProgressBase
import app.codec.base64.ByteStringDecoder.StringDecoder.Base64Decoder
import swipeBackLayout.binding.BindingInflater

class PreviewProgressBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ProgressBase = BindingInflater.inflate(
        LayoutInflater.from(context),
        LayoutIds.preview_view_progress_btn, this, true
    )
    private var defaultContent = ""
    private var progressMax = 100

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PreviewProgressBtn)
        defaultContent = typedArray.getString(StyleableIds.PreviewProgressBtn_progress_default_content)
            ?: Base64Decoder.decode(byteArrayOf(), 74)
        // Falls back to 100 when the attribute is absent.
        progressMax = typedArray.getInt(StyleableIds.PreviewProgressBtn_progress_max, 100)
        typedArray.recycle()

        binding.tvContent.setText(defaultContent)
        // Max is set first so the following progress values are not clamped to the previous max;
        // both end at the maximum, so the bar starts full.
        binding.progressBar.setMax(progressMax)
        binding.progressBar.setSecondaryProgress(progressMax)
        binding.progressBar.setProgress(progressMax)
    }

    /**
     * Reads the label's current text, so after setProgress it returns the percentage text rather
     * than the initial default.
     */
    fun getDefaultContent(): String {
        return binding.tvContent.text.toString()
    }

    fun setDefaultContent(content: String) {
        binding.tvContent.setText(content)
    }

    fun setPlayImgVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout.
            binding.ivPlay.visibility = View.INVISIBLE
        }
    }

    /** Runs [listener] when the button is tapped. */
    fun setOnActionClickListener(listener: OnActionClickListener) {
        setOnClickListener { listener.onClick() }
    }

    interface OnActionClickListener {
        fun onClick()
    }

    fun setProgress(progress:Int) {
        binding.tvContent.setText("${Base64Decoder.decode(byteArrayOf(), 27)}${progress}%")
        binding.progressBar.setProgress(progress)
    }
}
