package com.appbase.ui.base.activity.unlock

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that builds its views in [initializeViews] once it is created.
 */
abstract class UnlockHost : AppCompatActivity() {

    abstract fun initializeViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViews()
    }
}
