package com.feature.unlock.ui.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that reads its start extras in [initArguments], then builds its content in [initContent].
 */
abstract class UnlockHost : AppCompatActivity() {

    abstract fun initArguments(bundle: Bundle?)

    abstract fun initContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments(intent.extras)
        initContent()
    }
}
