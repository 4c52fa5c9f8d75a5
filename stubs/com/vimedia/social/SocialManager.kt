// Stand-in for the vimedia social (WeChat sign-in) SDK, which no registry serves. No account is
// reached: asking for the user's info answers as a user who cancelled, with no result.
package com.vimedia.social

import app.share.result.ResultCallback

class SocialManager private constructor() {

    fun updateUserInfo(type: Int, callback: ResultCallback) {
        callback.onResult(null)
    }

    companion object {
        private val instanceHolder by lazy { SocialManager() }

        @JvmStatic
        fun getInstance(): SocialManager = instanceHolder
    }
}
