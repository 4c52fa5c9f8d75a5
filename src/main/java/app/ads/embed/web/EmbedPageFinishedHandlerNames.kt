package app.ads.embed.web

import app.embed.display.EmbedAdContainer
import app.embed.display.web.JsExecutor

// The container's script executor under the name that EmbedPageFinishedHandler calls it by.

internal val EmbedAdContainer.scriptRunner: JsExecutor
    get() = jsExecutor
