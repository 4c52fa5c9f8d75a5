package app.landing.report.fragment

import app.config.model.SceneRecord
import app.content.adapter.DocumentSortAdapter
import app.scenes.animation.ScenesViewModel
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/** The names under which the landing report's headers reach the scene record, the selection and their list adapter. */
internal val SceneRecord.totalSize get() = timestamp
internal fun ScenesViewModel.sceneConfig() = currentSelection()
internal fun <T : Any> DocumentSortAdapter.attach(type: KClass<T>, binder: ItemViewDelegate<*, *>) = register(type, binder)
internal fun app.data.kvlite.KvPrefs.getLong(key: String, long: Long) = getLong2(key, long)
internal fun com.drakeet.multitype.MultiTypeAdapter.submitList(list: List<Any>) { items = list }
internal val ReportHeaderFragment.binding get() = ReportHeaderFragment.bindingOf(this)
internal val app.ui.binding3.CardLayoutBinding.rootLayout get() = innerLayout
internal val app.ui.binding3.CardLayoutBinding.name get() = contentLayout
// The envelope page's list under the name that it calls.
internal val app.scenes.wechat.clean.EnvelopeTestScene.menuItems get() = envelopeList
