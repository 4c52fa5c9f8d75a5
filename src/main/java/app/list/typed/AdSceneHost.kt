package app.list.typed

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.OneToManyEndpoint
import com.drakeet.multitype.OneToManyFlow
import kotlin.reflect.KClass

/**
 * One item type shown by several binders: [setAdapters] gives the binders, [setPolicy] picks the
 * binder class for each item.
 */
@Suppress("UNCHECKED_CAST")
class AdSceneHost(private val flow: OneToManyFlow<Any>) {

    private lateinit var endpoint: OneToManyEndpoint<Any>

    fun setAdapters(adapters: Array<out ItemViewDelegate<*, *>>) {
        endpoint = flow.to(*(adapters as Array<ItemViewDelegate<Any, *>>))
    }

    fun setPolicy(policy: (index: Int, source: Any) -> KClass<*>) {
        endpoint.withKotlinClassLinker { index, item ->
            policy(index, item) as KClass<out ItemViewDelegate<Any, *>>
        }
    }
}
