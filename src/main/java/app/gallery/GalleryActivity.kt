/*
 * Hosts a two-tab photo gallery screen. setupContent lays the window out edge to edge, under the
 * status bar and into display cutouts. onCreate inflates the binding and gives the view pager a
 * PhotoPagerAdapter. It then links the pager to the tab layout through TabMediator, whose strategy
 * supplies each tab's title by position. A GalleryTabListener reports tab selections, and both
 * onResume and the back button send an event call and a face-type log call; the back button then
 * also finishes the activity.
 */
package app.gallery

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.debug.EventDispatcher
import app.photo.gallery.ui.GridView
import app.photo.gallery.ui.LayoutIds
import app.photo.gallery.ui.StringIds
import app.photo.pager.PhotoPagerAdapter
import app.photo.gallery.ui.binding.PhotoActivityGalleryBinding
import app.camera.compress.FaceTypeManager
import app.anim.DimenUtils
import app.widget.tabs.pager.mediator.TabMediator
import app.util.text.TextHelpers
import app.util.text.codec.impl.TextDecoder
import app.common.ui.core.page.activity.UnlockHost
import base.binding.BindingUtil
import base.strings.StringDecoder

@Route(path = "/photo/gallery")
class GalleryActivity : UnlockHost() {


    override fun setupContent() {

        window.apply {
            val view = TextHelpers.invokeForView(byteArrayOf(), 92, this, 0)
            TextHelpers.invokeWithInt(byteArrayOf(), 15, view, (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))

            // Display cutout mode exists only from API 28, so older devices skip this and keep
            // their default cutout handling.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // Assigning systemUiVisibility replaces all of the decor view's flags with exactly these
        // two: dark status-bar icons over content drawn behind the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingUtil.setContentView(this, LayoutIds.photo_activity_gallery) as PhotoActivityGalleryBinding

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        viewPager.adapter = PhotoPagerAdapter(this)

        // The cast requires the tab strip to be the first child and a LinearLayout, or it throws
        // ClassCastException. A middle divider draws a line only between adjacent tabs, inset 12
        // dp at each end.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerDrawable = ContextCompat.getDrawable(this, GridView.photo_tab_divider_vertical)
        linearLayout.dividerPadding = DimenUtils.dp(12.0f)

        val tabListener = GalleryTabListener()
        tabLayout.addOnTabSelectedListener(tabListener)

        TabMediator(tabLayout, viewPager, object : TabMediator.TabConfigStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Position 0 gets the photo title and 1 the model picture title; any other
                // position gets no text.
                tab.text = when (position) {
                    DEFAULT_TAB_INDEX -> getString(StringIds.photo_title)
                    1 -> getString(StringIds.model_picture_title)
                    else -> null
                }
            }
        }).attach()

        // The two calls run before finish(), so they are sent even though the activity is closing.
        binding.backButton.setOnClickListener {
            EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 182))
            FaceTypeManager.logFaceType(StringDecoder.decodeString(byteArrayOf(), 170))
            finish()
        }
    }



    /**
     * Runs each time the screen returns to the foreground, not only after creation, so these calls
     * can repeat within one visit.
     */
    public override fun onResume() {
        super.onResume()
        EventDispatcher.onError(TextDecoder.decode(byteArrayOf(), 31))
        FaceTypeManager.logFaceType(TextDecoder.decode(byteArrayOf(), 22))

    }
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }


}
