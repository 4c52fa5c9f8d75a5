/*
 * Builds the view for one ad and wraps it in an AdContainerLayout that carries the ad card's
 * priority, index and position. A subclass supplies the card through createAdView. createView then
 * picks a holder factory from the card's position and lets it build the inner view. isReady is
 * called once the container has been laid out. The inner view's padding is moved onto the
 * container before the view is added and the container is returned.
 */
package ad.loader.view

import android.content.Context
import android.view.View
import app.ad.model.AdCard
import app.ui.item.binder.ViewFactory
import app.ad.callback.view.AdContainer
import ad.listener.events.AdEventReporter
import app.util.codec.string.impl.ByteStringDecoder
import app.ui.binding.NativeItemHolder
import app.ui.binding.PaddedItemHolder
import base.page.PageOwner
import base.ui.dialog.CloseDialogFragment
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference

abstract class AdViewCreator {
    var cachedView: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createView(
        adDataType: String,
        adContainer: AdContainer,
        itemFactory: ViewFactory?,
        fallbackFactory: ViewFactory?,
        eventReporter: AdEventReporter
    ): View {
        // Without a context nothing can be built, so a missing one fails the whole call with an
        // exception.
        val context: Context = adContainer.context ?: throw Exception(ByteStringDecoder.decode(byteArrayOf(), 245))
        val adCard = createAdView(context, adDataType, adContainer.getFragmentActivity(), eventReporter)
        // Position 4 uses the fallback factory, or PaddedItemHolder when none is given; any other
        // position uses the item factory, or NativeItemHolder.
        val viewFactory = if (adCard.position == 4) {
            fallbackFactory ?: PaddedItemHolder()
        } else {
            itemFactory ?: NativeItemHolder()
        }
        val frameLayout = AdContainerLayout(context)
        // Value is not used
        val counter = CloseDialogFragment.counter
        // A newly constructed layout is normally not laid out yet, so the listener branch is the
        // usual path; the result of isReady is ignored in both branches.
        if (frameLayout.isLaidOut && !frameLayout.isLayoutRequested) {
            isReady()
        } else {
            frameLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, v1: Int, v2: Int, v3: Int, v4: Int, v5: Int, v6: Int, v7: Int, v8: Int
                ) {
                    // The listener removes itself first, so isReady runs only once even if layout
                    // changes keep firing.
                    v.removeOnLayoutChangeListener(this)
                    isReady()
                }
            })
        }
        val view = viewFactory.createView(context, frameLayout, adCard)
        // Padding is moved rather than copied, so spacing is applied once. For example, an inner
        // view with 16px start padding leaves the container with 16 and the view with 0.
        frameLayout.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)
        frameLayout.priority = adCard.priority
        frameLayout.index = adCard.index
        frameLayout.position = adCard.position
        frameLayout.scale = 1f
        frameLayout.addView(view)
        return frameLayout
    }

    abstract fun createAdView(
        context: Context, adDataType: String, fragmentActivity: PageOwner?, eventReporter: AdEventReporter
    ): AdCard

    abstract fun isReady(): Boolean
    abstract val type: String?
}
