/*
 * Connects ad and news view adapters to a DocumentSortAdapter's per-class policies, and supplies
 * helpers for ad item styles and content ordering. setupNativeAd registers one adapter for
 * CacheKey items. It also gives the NativeAd policy four template adapters, and all five share one
 * AdActionDispatcher. loadNativeAdWithId gives the ContentInfo policy five news adapters built
 * with the same id, plus a selector that maps each item to one of those adapter classes.
 */
@file:JvmName("NativeAdUtilsKt")

package ads.cpu.feed

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.image.source.config.CacheKey
import app.list.typed.AdSceneHost
import app.list.typed.DocumentSortAdapter
import app.news.ad.adapter.NewsAdAdapter
import app.news.ad.adapter.NewsAdAdapter2
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageAdapter2
import app.news.ad.adapter.NewsItemAdapter
import app.news.ad.adapter.NewsVideoAdapter
import app.news.ad.feed.adapter.template.ImageTextTemplateAdapter
import app.news.ad.feed.adapter.template.ModelTemplateAdapter
import app.news.ad.feed.adapter.template.NewsAdMediaAdapter
import app.news.ad.feed.adapter.template.VideoTemplateAdapter
import app.news.ad.template.ImageTextAdHolder
import app.news.ad.template.MediaPicAdHolder
import app.news.ad.template.MediaVideoAdHolder
import app.registry.model.ContentInfo
import app.registry.model.LifecycleListener
import app.ui.binding.PaddedItemHolder
import app.ui.item.binder.ViewFactory
import com.vellafen.api.biz.ad.entity.NativeAd
import kotlin.jvm.internal.Intrinsics

fun setupNativeAd(activity: FragmentActivity, adapter: DocumentSortAdapter, lifecycleObserver: LifecycleListener) {
    // The same dispatcher, built from the lifecycle listener and activity, goes to the CacheKey
    // adapter and to every NativeAd template adapter.
    val actionDispatcher = AdActionDispatcher(lifecycleObserver, activity)

    adapter.register(CacheKey::class, NewsAdAdapter2(activity, actionDispatcher))

    // The cast requires the policy found for NativeAd to be an AdSceneHost; any other result makes
    // the cast throw.
    val policy = adapter.findPolicy(NativeAd::class) as AdSceneHost
    policy.setAdapters(arrayOf(
        ImageTextTemplateAdapter(actionDispatcher),
        NewsAdMediaAdapter(actionDispatcher),
        VideoTemplateAdapter(actionDispatcher),
        ModelTemplateAdapter(actionDispatcher)
    ))

    // always ends in an UninitializedPropertyAccessException
    policy.setPolicy { _, _ ->
        Intrinsics.throwUninitializedPropertyAccessException(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 187)
        )
        throw NullPointerException()
    }
}

fun createRandomStyle(): ViewFactory {
    // The range 0..2 yields 0, 1 or 2, and 0 falls to the else branch, so each holder comes up
    // about one time in three.
    return when ((0..2).random()) {
        1 -> MediaPicAdHolder()
        2 -> MediaVideoAdHolder()
        else -> ImageTextAdHolder()
    }
}

fun createDefaultStyle(): ViewFactory {
    val metrics = Resources.getSystem().displayMetrics
    // Converts dp to pixels, rounding to the nearest value. At density 2.75, vertical is
    // 5*2.75+0.5 = 14.25, giving 14, and horizontal is 10*2.75+0.5 = 28.
    val vertical = (5f * metrics.density + 0.5f).toInt()
    val horizontal = (10f * metrics.density + 0.5f).toInt()
    return PaddedItemHolder(Rect(horizontal, vertical, horizontal, vertical))
}

/**
 * Swaps the first type-1 item with item 0 rather than shifting the list, so [A, B(1), C(1)]
 * becomes [B, A, C]. The order is unchanged when no item has type 1 or that item is already first,
 * and the caller's list is not modified.
 */
fun moveTypeOneToFront(infos: List<ContentInfo>): List<ContentInfo> {
    val contentInfos = infos.toMutableList()

    val firstArticle = contentInfos.withIndex().firstOrNull { it.value.type == 1 }

    if (firstArticle != null && firstArticle.index > 0) {
        contentInfos[firstArticle.index] = contentInfos[0]
        contentInfos[0] = firstArticle.value
    }

    return contentInfos
}

fun loadNativeAdWithId(activity: FragmentActivity, adapter: DocumentSortAdapter, id: String) {
    val policy = adapter.findPolicy(ContentInfo::class) as AdSceneHost

    policy.setAdapters(arrayOf(
        NewsImageAdapter(id),
        NewsImageAdapter2(id),
        NewsVideoAdapter(id),
        NewsAdAdapter(id),
        NewsItemAdapter(id)
    ))
    // Type 3 goes to the video adapter and type 4 to the ad adapter. Any other type is chosen by
    // tag count: 3 or more tags gives NewsImageAdapter2, 1 or 2 tags gives NewsImageAdapter, and
    // null or empty tags give NewsItemAdapter.
    policy.setPolicy { index, source ->
        val model = source as ContentInfo
        when (model.type) {
            3 -> NewsVideoAdapter::class
            4 -> NewsAdAdapter::class
            else -> {
                val page = model.tags?.size ?: 0
                when {
                    page >= 3 -> NewsImageAdapter2::class
                    page > 0 -> NewsImageAdapter::class
                    else -> NewsItemAdapter::class
                }
            }
        }
    }
}
