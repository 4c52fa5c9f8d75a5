package com.mc.cpyr.wxsdk

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wechat.auth.model.WeChatUser

@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    // The social SDK's stand-in answers as a user who cancels the sign-in.
    @Test
    fun aCancelledSignInReportsItsFailureCodeAndNoUser() {
        val manager = WXManager(ApplicationProvider.getApplicationContext(), null)
        var code = 0
        var user: WeChatUser? = WeChatUser()
        manager.loginCallback = object : WXManager.LoginCallback {
            override fun onResult(code: Int, user: WeChatUser?) {
            }

            override fun onLoginResult(answeredCode: Int, answeredUser: WeChatUser?) {
                code = answeredCode
                user = answeredUser
            }
        }
        manager.requestUserInfo()

        assertEquals(-104, code)
        assertNull(user)
        assertFalse(manager.isLoggedIn)
    }
}
