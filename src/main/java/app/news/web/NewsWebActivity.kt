/*
 * Shows one URL in a full-screen web view with a title bar and a banner ad underneath. Callers use
 * the companion startActivity, which puts a title, URL and source type into the Intent and stores
 * a callback. initView reads those values back and finishes at once if the URL is empty. Otherwise
 * it configures the web view and hands loading to AdWebViewModel, whose title, loading, progress
 * and ready values are observed in initObserver. Back presses walk the web history before
 * finishing, and onDestroy tears down the web view before calling the stored callback with true
 * and clearing it.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import app.codec.string.decode.impl.StringDecoder
import app.content.model.ResultCallback2
import app.ad.banner.BannerAd
import app.ui.host.HolderFactory
import app.core.lib.service.component.AdLogger
import app.fragment.ComponentRegistry
import app.core.lib.service.log.error
import app.core.lib.service.log.info
import app.core.lib.ui.binding.BaseBindingActivity
import app.core.news.feature.R
import app.news.ad.template.MediaSimpleAdHolder
import app.ad.webview.client.AdWebChromeClient
import app.ad.webview.client.AdWebViewClient
import app.ad.webview.client.AdWebViewModel
import app.ad.webview.client.CloseClickListener
import app.ad.webview.client.DownloadStartListener
import app.ad.webview.client.EmptyConsumer
import app.ad.webview.client.OpenInBrowserClickListener
import app.ad.webview.client.ProgressObserver
import app.ad.webview.client.ProgressVisibilityObserver
import app.ad.webview.client.RefreshClickListener
import app.ad.webview.client.TextZoomObserver
import app.ad.webview.client.TitleObserver
import app.ad.webview.client.VisibilityObserver
import app.news.databinding.NewsBindingBase
import app.hot.widget.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import support.lifecycle.ViewModelSource
import support.text.TextDecoder

/**
 * Web activity for showing the news URL
 */
class NewsWebActivity : BaseBindingActivity<NewsBindingBase, AdWebViewModel>() {

    companion object {
        /**
         * Only one callback is kept, because it lives in the companion. A second startActivity
         * overwrites it, and whichever activity is destroyed first receives and clears it.
         */
        var onDestroyCallback: ResultCallback2<Boolean>? = null
            private set

        init {
            // Results are discarded; only the decoding runs.
            StringDecoder.decode(byteArrayOf(), 64)
            TextDecoder.decode(byteArrayOf(), 186)
            TextDecoder.decode(byteArrayOf(), 166)
            TextDecoder.decode(byteArrayOf(), 83)
        }

        fun startActivity(
            context: Context, title: String, url: String,
            type: Int, callback: ResultCallback2<Boolean>?
        ) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application context. An Activity context needs no
            // extra flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 20), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 172), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 43), type)

            // The callback is stored before the launch so it is in place when the activity runs.
            // Passing null clears any earlier callback.
            onDestroyCallback = callback
            context.startActivity(intent)
        }
    }

    @JvmField
    var url = ""
    private var title = ""
    private var source = 0

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun createViewModel(): AdWebViewModel {
        return ViewModelSource(this).get(AdWebViewModel::class.java)
    }

    /**
     * Each observer receives this activity, so the values the web clients push into the view model
     * update this screen while this activity is the lifecycle owner.
     */
    override fun initObserver() {
        ComponentRegistry.getInstance().activeComponents.observe(this, TextZoomObserver(this))
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, VisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.ready.observe(this, ProgressVisibilityObserver(this))
    }

    /**
     * A missing intent or missing extras fall back to an empty string and 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 131)) ?: ""
        url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 65)) ?: ""
        source = intent?.getIntExtra(TextDecoder.decode(byteArrayOf(), 68), 0) ?: 0
        AdLogger.info(
            StringDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 190) + title +
                StringDecoder.decode(byteArrayOf(), 156) + url +
                StringDecoder.decode(byteArrayOf(), 154) + source
        )
        // An empty URL, which includes a missing extra, logs an error and finishes before the web
        // view is configured or the ad is requested.
        if (url.isEmpty()) {
            AdLogger.error(TextDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 241))
            finish()
            return
        }

        binding.commentListener.text = title

        // Source type 2 also refreshes the hot widget before the page loads. Every other value,
        // including the default 0, skips this step.
        if (source == 2) {
            HotWidgetProvider.refresh("")
            HotWidgetUpdater.update()
        }
        // JavaScript and DOM storage are on, file access is off and mixed content uses
        // compatibility mode. Both clients get the view model, so page events flow into the
        // observed values.
        binding.groupId.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 181)
                domStorageEnabled = true
                blockNetworkImage = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = AdWebViewClient(viewModel)
            webChromeClient = AdWebChromeClient(viewModel)
            setDownloadListener(DownloadStartListener.INSTANCE)
        }
        // Loading runs only after both clients are attached, so events from the first page reach
        // the view model.
        viewModel.loadUrl(binding.groupId, url)

        // The banner is requested after the page starts loading. It goes into a holder built from
        // binding.dismissing, with 360 and 0 as the size arguments and a consumer that ignores the
        // result.
        BannerAd.getInstance().loadAdWithSize(
            StringDecoder.decode(byteArrayOf(), 214),
            HolderFactory.create(binding.dismissing),
            this,
            MediaSimpleAdHolder(),
            360,
            0,
            EmptyConsumer.INSTANCE
        )
    }

    override fun setupWindow() {
        val window: Window = getWindow()

        // The status bar is transparent and content is laid out beneath it.
        window.statusBarColor = Color.TRANSPARENT
        var uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        uiVisibility = uiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = uiVisibility
        // On Android P and later, content also extends into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.attributes = lp;
        }
        // This assignment replaces the earlier flags instead of adding to them, so on M and later
        // the stable-layout flag is dropped and dark status bar icons are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            getWindow()?.decorView?.systemUiVisibility = uiVisibility
        }

        // The open-in-browser control starts hidden but still gets its listener, so it works once
        // another part of the screen shows it.
        binding.drawItem.dismissing.visibility = View.GONE
        binding.itemPosition.setOnClickListener(RefreshClickListener(this))
        binding.drawPosition.setOnClickListener(CloseClickListener(this))
        binding.drawItem.dismissing.setOnClickListener(OpenInBrowserClickListener(this))
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Each back press steps back one page in the web view's history, and the activity finishes
     * only when no history is left.
     */
    fun goBackOrFinish() {
        if (binding.groupId.canGoBack()) {
            binding.groupId.goBack()
        } else {
            finish()
        }
    }

    /**
     * The web view is removed from its parent before destroy. The callback runs after
     * super.onDestroy and is then nulled, so it fires at most once.
     */
    public override fun onDestroy() {
        (binding.groupId.parent as? ViewGroup)?.removeView(binding.groupId)
        binding.groupId.destroy()
        super.onDestroy()
        onDestroyCallback?.accept(true)
        onDestroyCallback = null
    }

    /**
     * The web view is paused and resumed together with the activity.
     */
    public override fun onPause() {
        super.onPause()
        binding.groupId.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.groupId.onResume()
    }
}
