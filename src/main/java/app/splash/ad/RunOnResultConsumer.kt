package app.splash.ad

import app.content.model.ResultCallback2

class RunOnResultConsumer(val action: Runnable) : ResultCallback2<Boolean> {

    override fun accept(value: Boolean) {
        action.run()
    }
}
