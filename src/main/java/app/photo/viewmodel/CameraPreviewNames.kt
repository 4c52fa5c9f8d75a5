package app.photo.viewmodel

import app.databinding.layout2.CameraBinding
import app.photo.pager.contract.ZoomControl
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment

/** The names under which CameraPreviewCallback reads the camera controller and the page's binding. */
internal val ZoomControl.orientation get() = getOrientation()
internal val ZoomControl.currentScale get() = getCurrentScale()
internal val ZoomControl.maxScale get() = getMaxScale()
internal val CameraPreviewFragment.binding get() = binding<CameraBinding>()
