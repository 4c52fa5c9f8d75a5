/*
 * A full-screen, see-through input screen. On creation it finishes every other tracked activity,
 * fills the text field with a string extra from the launching intent, and raises the soft keyboard
 * after a delay. Submitting from the editor action or the submit view turns the text into a key
 * with composeKey. It then opens NewsWebActivity with the text and key, or shows a toast when no
 * key comes back. The close view just finishes the screen. The binding and the main handler are
 * the state shared between setup and submit.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.codec.text.decoder.impl.ByteDecoder
import app.autosize.lifecycle.ActivityTracker
import app.main.base.log.core.AdLogger
import app.main.base.log.ext.info
import app.main.base.ui.InputViewModel
import app.main.base.ui.binding.BindingActivity
import app.main.modules.R
import app.main.modules.news.databinding.HotInputBinding
import ads.cpu.feed.SolveVikInitializer
import com.qq.e.base.IBase
import support.strings.StringDecoder
import app.news.web.NewsWebActivity

class HotInputActivity :
    BindingActivity<HotInputBinding, InputViewModel>(),
    IBase {

    @JvmField
    val mainHandler = Handler()

    override fun createViewModel() =
        ViewModelProvider(this).get<InputViewModel>(InputViewModel::class.java)

    override fun initObserver() {}
    override fun initData() {
        binding.dismissing.setOnClickListener {
            finish()
        }
        // The listener returns submitInput's result, so the editor action counts as handled only
        // when a key was found.
        binding.itemPosition.setOnEditorActionListener { _, _, _ -> submitInput() }
        binding.drawItem.setOnClickListener {
            submitInput()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 先取消其他的所有界面
        ActivityTracker
            .instance
            .createdActivities
            .forEach {
                // Compared by identity, so only this instance survives and every other tracked
                // activity is finished.
                if (this != it) {
                    it.finish()
                }
            }

        // 自动拉起键盘，有延时
        mainHandler.postDelayed({
            // Focus is requested first because the input method shows only for a focused view; the
            // 500 ms delay runs after initView returns.
            binding.itemPosition.requestFocus()
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.showSoftInput(binding.itemPosition, 0)
        }, 500L)
        // 不要标题栏
        actionBar?.hide()
        supportActionBar?.hide()
        // 半透明
        window.let {
            // 状态栏颜色
            it.statusBarColor = Color.TRANSPARENT
            // 全屏
            it.decorView.systemUiVisibility = DEFAULT_FLAGS

            // The cutout mode field exists only from API 28, so older devices keep the default
            // cutout layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 刘海区域也显示内容
                it.attributes.let { params ->
                    params.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // Assigning the changed params back to the window is what makes the new cutout
                    // mode take effect.
                    it.attributes = params
                }
            }
        }

        // A missing intent or extra falls back to an empty string, so the field starts blank.
        val quote = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 148)) ?: ""
        AdLogger.info(
            ByteDecoder.decode(byteArrayOf(), 166),
            StringDecoder.decode(byteArrayOf(), 88) + quote
        )
        binding.itemPosition.setText(quote)
        // Puts the cursor after the prefilled text; "abc" gives position 3, and empty text gives
        // 0.
        binding.itemPosition.setSelection(binding.itemPosition.text?.length ?: 0)
    }

    fun submitInput(): Boolean {
        var result = true
        val quote = binding.itemPosition.text.toString()
        val key = SolveVikInitializer.composeKey(quote)

        // True for both a null key and an empty key, so both show the no-match toast and return
        // false.
        if (key?.isEmpty() != false) {
            // 输入字符串没有匹配的情况
            Toast.makeText(this, ByteDecoder.decode(byteArrayOf(), 162), Toast.LENGTH_SHORT).show()
            result = false
        } else {
            NewsWebActivity.startActivity(this, quote, key, 2, null)
        }
        return result
    }

    override fun getLayoutId() = R.layout.news_activity_hot_input

    companion object {
        const val NONE = 0

        /**
         * Lets content draw behind the status bar while its layout stays stable as the system bars
         * show or hide.
         */
        private const val DEFAULT_FLAGS =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        init {
            ByteDecoder.decode(byteArrayOf(), 77)
        }
    }
}
