/*
 * Checks the page router: a rule with an unknown route key yields no handler, and a flow path
 * built from a rule survives Java serialization unchanged.
 */
package app.route.fragment

import ads.config.model.AppSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class PageRouterTest {

    /**
     * The rule is parsed with Gson from JSON naming the route key and a single item "a"; "home"
     * fills the spec's second argument.
     */
    private fun request(routeKey: String) = PageRouter.FlowPathSpec(
        Gson().fromJson("""{"routeKey":"$routeKey","items":["a"]}""", AppSettings.RuleItem::class.java),
        "home"
    )

    @Test
    fun anUnknownKeyGetsNoFactory() {
        assertNull(PageRouter.createHandler(request("no-such-page")))
    }

    @Test
    fun aFlowPathPassedAsSerializedDataAnswersItsStepsAsBefore() {
        val path = request("a").toFlowPath()
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }
        // A full write and read through object streams, so the flow path and everything it holds
        // must be Serializable.
        val restored = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject()
            as com.tz.gg.appproxy.config.bean.FlowPath

        assertEquals(path.getStepAdName(1), restored.getStepAdName(1))
        assertEquals(path, restored)
    }
}
