/*
 * A flow collector that ignores every value it receives.
 */
package app.lifecycle

import kotlinx.coroutines.flow.FlowCollector

class SceneRecord: FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

    }

}
