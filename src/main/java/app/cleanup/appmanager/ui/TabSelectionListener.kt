/*
 * Keeps the pager, the view-model tab states and the sort popup in step with the TabLayout.
 * Selecting a tab moves the pager and resets the tab-state map to a single flag. Reselecting a tab
 * opens a popup whose key depends on the fragment the pager adapter currently holds, then switches
 * a tab icon to the pop-down drawable. Unselecting a tab does nothing.
 */
package app.cleanup.appmanager.ui

import app.cleanup.R
import app.cleanup.appmanager.AppManagerActivity
import app.codec.base64.Base64Decoder
import com.google.android.material.tabs.TabLayout
import swipeBackLayout.ByteDecoder

class TabSelectionListener(private val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        if (position != null) {
            host.viewPager?.currentItem = position
            // Clearing first leaves only the new flag set: position 0 sets state 3, position 1
            // sets state 5, and any other position leaves the map empty.
            host.viewModel.tabStates.value?.clear()
            if (position == 0) {
                host.viewModel.setTabState(3, true)
            } else if (position == 1) {
                host.viewModel.setTabState(5, true)
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (host.pagerAdapter?.currentFragment) {
            is UseFrequencyFragment -> {
                // When popupWindow is null, the run branch shows a popup. Otherwise a popup is
                // shown only if the existing one is not already showing.
                host.popupWindow?.let { popupWindow ->
                    if (!popupWindow.isShowing) {
                        host.showPopupWindow(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 59))
                    }
                } ?: run {
                    host.showPopupWindow(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 59))
                }
                host.setTabIcon(R.drawable.app_manager_pop_down, 0)
            }
            is AppManagerFragment -> {
                host.popupWindow?.let { popupWindow ->
                    if (!popupWindow.isShowing) {
                        host.showPopupWindow(Base64Decoder.decodeWithKey(byteArrayOf(), 228))
                    }
                } ?: run {
                    host.showPopupWindow(Base64Decoder.decodeWithKey(byteArrayOf(), 228))
                }
                host.setTabIcon(R.drawable.app_manager_pop_down, 0)
            }
            is AppInstallTimeFragment -> {
                host.popupWindow?.let { popupWindow ->
                    if (!popupWindow.isShowing) {
                        host.showPopupWindow(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 198))
                    }
                } ?: run {
                    host.showPopupWindow(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 198))
                }
                // This fragment changes the icon on tab 1, while the other two fragments change
                // tab 0.
                host.setTabIcon(R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
