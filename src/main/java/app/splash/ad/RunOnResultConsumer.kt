package app.splash.ad

import app.content.model.ResultCallback

class RunOnResultConsumer(val action: Runnable) : ResultCallback<Boolean> {

    override fun accept(value: Boolean) {
        action.run()
    }
}
