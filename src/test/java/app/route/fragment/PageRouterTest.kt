package app.route.fragment

import ads.config.model.AppSettings
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageRouterTest {

    private fun request(routeKey: String) = PageRouter.FlowPathSpec(
        Gson().fromJson("""{"routeKey":"$routeKey","items":["a"]}""", AppSettings.RuleItem::class.java),
        "home"
    )

    @Test
    fun anUnknownKeyGetsNoFactory() {
        assertNull(PageRouter.createHandler(request("no-such-page")))
    }
}
