/*
 * Provides one shared click listener that, for any view it is attached to, sends an in-process
 * local broadcast through the application context, with an action string decoded on each click.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.common.base.lib.app.core.BaseApplication
import com.guard.codec.text.core.ByteStringDecoder

object IntentClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.context())
            .sendBroadcast(Intent(ByteStringDecoder.decodeWithKey(byteArrayOf(), 223)))
    }
}
