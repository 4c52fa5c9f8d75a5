package com.repository.AppRepository.Registry.Session.AppRegistry

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Activity that builds its views in [initView] once it is created. */
abstract class UnlockHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
