package ads.config.model

import oOoOo0O0.oo0O0o.o0oOOo.o00o00o.o0OoO00o

class AdCodeIds {
    @o0OoO00o("sdkAppid")
    private var sdkAppid = ""

    @o0OoO00o("bannerCodeId")
    private var bannerCodeId = ""

    @o0OoO00o("interstitialCodeId")
    private var interstitialCodeId = ""

    @o0OoO00o("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @o0OoO00o("minAdCodeId")
    private var minAdCodeId = ""

    @o0OoO00o("preAdCodeId")
    private var preAdCodeId = ""
}
