package app.network.check

// The Wi-Fi source that NetworkData reads (its list and the current connection): NetworkDataImp, under the name it uses.
typealias WifiInfoRepository = NetworkDataImp
