/*
 * Hosts HotNewsFragment in android.R.id.content and hands it a Bundle holding a channel string and
 * a text extra from the launching intent. All the setup happens in initView. When a new intent
 * arrives, onNewIntent swaps in that intent, removes the current fragment and runs initView again,
 * so each intent rebuilds the fragment from its own extras.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.codec.bundle.decoder.BundleDecoder
import app.codec.text.decoder.impl.ByteDecoder
import app.storage3.FragmentHelper
import app.main.base.log.core.AdLogger
import app.main.base.log.ext.info
import app.main.base.ui.BaseActivity
import app.news.hot.HotNewsFragment
import support.strings.StringDecoder

class HotNewsActivity : BaseActivity() {

    override fun initBinding() {
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {


        val quote = intent?.getStringExtra(ByteDecoder.decode(byteArrayOf(), 150)) ?: ""
        AdLogger.info(
            StringDecoder.decode(byteArrayOf(), 17),
            ByteDecoder.decode(byteArrayOf(), 179) + quote
        )
        // 准备好内部的Fragment
        val channel = ByteDecoder.decode(byteArrayOf(), 143)
        // The channel goes into createBundle and is also stored in the bundle under a separate
        // key.
        val args = BundleDecoder.createBundle(byteArrayOf(), 102, channel)
        args.putString(StringDecoder.decode(byteArrayOf(), 224), channel)
        args.putString(ByteDecoder.decode(byteArrayOf(), 90), quote)
        val fragment: Fragment = HotNewsFragment()
        fragment.arguments = args
        FragmentHelper.addFragment(
            supportFragmentManager,
            fragment,
            android.R.id.content,
            ""
        )
    }

    override fun initObserver() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be set before initView runs, or initView would read the old text
        // extra.
        setIntent(intent)
        supportFragmentManager.findFragmentById(android.R.id.content)?.let {
            // Removing the old fragment first stops it from staying under the new one that
            // initView adds.
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        initView(null)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }

}
