package app.wallpaper.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Ignores every ad status it receives
internal object AdStatusLambda : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
    }
}
