package swipeBackLayout.camera.core.surface

import androidx.camera.core.impl.SurfaceConfig

// One surface of a camera stream combination: its type and size class.
class SurfaceConfigEntry(val type: SurfaceConfig.ConfigType, val size: SurfaceConfig.ConfigSize)
