/*
 * Handles a tap on a landing scene item by sending two events through EventDispatcher and then
 * showing the scene. BuilderDecoder builds the first event from the current sceneKey. The second
 * is a route event built from the landing state's shown ids, style code and cached source path.
 * The host's fragment supplies both the view model and the context.
 */
package app.scenes.landing.oneKeyClean

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.scenes.landing.SceneLandingBase
import app.scenes.animation.ScenesViewModel
import app.config.model.SceneInfo
import app.debug.EventDispatcher
import app.codec.base64.ByteStringDecoder
import app.util.text.BuilderDecoder
import java.util.HashMap

class SceneItemClickHandler(val host: PresenterView) : BaseRecyclerAdapter.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, item: Any) {
            val scene = item as SceneLandingBase
            val context = host.fragment
            val from = (context.mModel as ScenesViewModel).sceneInfo().sceneKey
            val params = BuilderDecoder.createParams(byteArrayOf(), 123, from)
            params.put(StringDecoder.decode(byteArrayOf(), 203), from)
            BuilderDecoder.dispatch(byteArrayOf(), 87, EventDispatcher, params)
            val landing = (context.mModel as ScenesViewModel).landing()
            val sceneInfo: SceneInfo = landing.getCache()
            EventDispatcher.onRoute(
                ByteStringDecoder.decode(byteArrayOf(), 62), HashMap<String, String>().apply {
                    // Each shown id's name is appended with a trailing plus, so names A and B give
                    // "A+B+", and an empty shownIds list gives an empty string.
                    var ids = ""
                    landing.shownIds.forEach {
                        ids += "${landing.getNameById(it)}+"
                    }
                    // Style 201 sends the joined names, style 202 sends a fixed decoded value, and
                    // any other code adds neither.
                    when (landing.styleCode) {// 判断落地页组合样式
                        201 -> {
                            put(StringDecoder.decode(byteArrayOf(), 125), ids)
                        }
                        202 -> {
                            put(StringDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 8))
                        }
                    }

                    put(StringDecoder.decode(byteArrayOf(), 12), sceneInfo.sourcePath)
                    // The adapter position is used as an index into shownIds, so it must fall
                    // within that list's range.
                    put(StringDecoder.decode(byteArrayOf(), 12), landing.getNameById(landing.shownIds[position]))
                }
            )
            scene.show(context.requireContext())
        }
    }
