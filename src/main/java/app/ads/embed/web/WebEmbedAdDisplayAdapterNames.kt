package app.ads.embed.web

import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.content.model.ResultCallback2

// The banner load with only a place and a host, the form in which WebEmbedAdDisplayAdapter loads its ad.
internal fun BannerAd.loadAd(adSource: String, host: AdHost, resultCallback: ResultCallback2<AdResult<AdRequest>>) =
    loadAdWithSize(adSource, host, resultCallback = resultCallback)
