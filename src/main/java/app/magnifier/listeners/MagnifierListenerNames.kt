/*
 * Maps alias names onto existing members through extension properties and functions. Each alias
 * reads or writes the underlying member directly and keeps no state of its own.
 */
package app.magnifier.listeners

import app.gallery.model.MediaItem2
import app.tools.ui.CacheConfig
import app.ui.binding3.CameraPreviewBinding
import app.ui.binding3.ToolPanelBinding
import c.s.dpy.GalleryHost
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

/** The names under which the magnifier's and its gallery's listeners reach the page, its binding and its state. */
internal fun MagnifierFragment.getCameraControl() = cameraControl
/**
 * Both get and set go to systemSettingValue, so assigning autoRotate changes that value.
 */
internal var MagnifierFragment.autoRotate
    get() = systemSettingValue
    set(value) { systemSettingValue = value }
internal val MagnifierFragment.binding get() = mBinding
/**
 * Returns the binding's flashBt view.
 */
internal val CameraPreviewBinding.drawItem get() = flashBt

internal val GalleryHost.position get() = currentPosition
internal fun GalleryHost.PictureAdapter.submitList(list: List<MediaItem2>) = setItems(list)
internal val ToolPanelBinding.listContainer get() = converterLayout
internal val ToolPanelBinding.recyclerView get() = toolRv
/**
 * Reading or writing init reads or writes initialized.
 */
internal var CacheConfig.init
    get() = initialized
    set(value) { initialized = value }
/**
 * The item's path, as it stands.
 */
internal val MediaItem2.file_url_5x get() = path
