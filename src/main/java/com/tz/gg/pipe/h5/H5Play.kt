package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

// The H5 games page, reached through its route: launch opens it, under each name the callers use.
interface H5Play : IProvider {
    fun launch(context: Context): Boolean

    fun open(context: Context): Boolean = launch(context)

    fun play(context: Context): Boolean = launch(context)
}
