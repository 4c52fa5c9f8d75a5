package app.scenes.binder

// The device list row binder (WifiDeviceAdapter2) under the name that the network check uses.
typealias NetworkDeviceBinder = app.junk.detail.adapter.WifiDeviceAdapter2
