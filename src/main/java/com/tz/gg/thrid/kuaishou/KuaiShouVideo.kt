package com.tz.gg.thrid.kuaishou

import AppRegistry.UnlockHost
import app.shell.StringTriple

/**
 * The Kuaishou video module, which the router hands in for a video tab: it loads the tab's page for the host
 * from the tab's SDK app id, SDK code and promote id.
 */
interface KuaiShouVideo {
    fun load(host: UnlockHost, params: StringTriple): Any
}
