/*
 * Fills a subclass's layout from an AdCard: newView builds the root, then each slot getter the
 * subclass overrides is filled with the card's view, texts, thumbnail or icon. The filled slots
 * are collected and handed to the card's view cache once the parent is attached to a window. The
 * getters are called right after newView, so subclasses must have their child views ready when
 * newView returns.
 */
package app.ui.item.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.model.AdCard
import app.imageloader.ImageLoader
import lib.codec.ByteDecoder

abstract class BaseBinder : ViewFactory {
    companion object {
        init {
            ByteDecoder.decodeString(byteArrayOf(), 208)
        }
    }

    /**
     * 创建视图
     *
     * @param parent 视图父布局
     * @param ad 广告卡片
     */
    override fun createView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        val generatedView = newView(context, parent, ad)
        // Gathers every non-null slot in order: container, title, subtitle, footer, thumbnail,
        // icon. It stays empty when no getter is overridden.
        val childRefs = ArrayList<View>()
        // 基本视图
        getContainer()?.apply {
            childRefs.add(this)
            removeAllViews()
            (ad.view.parent as? ViewGroup)?.removeAllViews()
            addView(ad.view)
        }
        getTitleView()?.apply {
            childRefs.add(this)
            text = ad.title
        }
        getSubtitleView()?.apply {
            childRefs.add(this)
            text = ad.subtitle
        }
        getFooterView()?.apply {
            childRefs.add(this)
            text = ad.source
        }
        getThumbnailView()?.apply {
            childRefs.add(this)
            ImageLoader.instance.loadImage(this, ad.actionLabel)
        }
        getIconView()?.apply {
            childRefs.add(this)
            val bmp = ad.image
            // A null or recycled bitmap leaves the icon's visibility and image unchanged.
            bmp?.takeIf { !it.isRecycled }?.let {
                visibility = View.VISIBLE
                setImageBitmap(it)
            }
        }
        // 监听点击
        getClickView()?.apply {
            setOnClickListener(AdClickListener(ad))
        }
        // If the parent is already attached, the slots are enqueued at once. Otherwise enqueueing
        // waits for the first attach.
        if (parent.isAttachedToWindow) {
            ad.viewCache?.enqueueView(parent, childRefs)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so a detach and reattach does not enqueue the
                    // same slots a second time.
                    parent.removeOnAttachStateChangeListener(this)
                    ad.viewCache?.enqueueView(parent, childRefs)
                }

                // Detach is ignored, so a parent that never attaches never has its slots enqueued.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        return generatedView
    }

    /**
     * 视图
     */
    abstract fun newView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View

    /**
     * 容器
     */
    open fun getContainer(): ViewGroup? = null

    /**
     * 图标
     */
    open fun getIconView(): ImageView? = null

    /**
     * 缩略图
     */
    open fun getThumbnailView(): ImageView? = null

    /**
     * 标题
     */
    open fun getTitleView(): TextView? = null

    /**
     * 副标题
     */
    open fun getSubtitleView(): TextView? = null

    /**
     * 底部信息
     */
    open fun getFooterView(): TextView? = null

    // The footer under the name that the camera ad holders give it by.
    open fun footer(): TextView? = null

    /**
     * 点击区域
     */
    open fun getClickView(): View? = null


}
