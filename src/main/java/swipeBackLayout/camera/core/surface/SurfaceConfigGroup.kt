package swipeBackLayout.camera.core.surface

// A camera stream combination: the surfaces that can stream together.
class SurfaceConfigGroup : ArrayList<SurfaceConfigEntry>()
