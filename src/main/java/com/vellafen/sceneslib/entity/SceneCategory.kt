package com.vellafen.sceneslib.entity

// The kinds of scene: all of them, the cleaner's, and the Wi-Fi ones.
enum class SceneCategory {
    ALL, CLEANER, WIFI
}
