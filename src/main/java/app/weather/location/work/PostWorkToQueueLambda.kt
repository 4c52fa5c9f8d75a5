/*
 * Enqueues the weather update work through the app component's context, passing the requested
 * delay unchanged.
 */
package app.weather.location.work

import app.di.AppRegistry

class PostWorkToQueueLambda(private val delaySeconds: Long) {
    fun invokeSuspend() {
        val baseAppComponent = AppRegistry.AppComponentHolder.baseAppComponent

        WeatherWorkScheduler.enqueueWeatherUpdate(baseAppComponent.context, delaySeconds)
    }
}
