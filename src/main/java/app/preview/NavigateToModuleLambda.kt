/*
 * On a view click, stores a decoded name as recent in preferences, then builds a route to a
 * decoded path and navigates there.
 */
package app.preview

import android.view.View
import app.cache.PrefsHelper
import app.routing.core.api.launcher.Router
import swipeBackLayout.ByteDecoder

internal object NavigateToModuleLambda : Function1<View, Unit> {
  override fun invoke(view: View) {
    val name = ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 191)
    // The name is stored before navigation starts.
    PrefsHelper.saveRecent(name)
    val route = Router.newRoute().route(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 7))
    route.navigation()
  }
}
