/*
 * Gives one shared instance, created lazily on first access. That instance takes its api from
 * ServiceLocator when it is constructed.
 */
package app.weather.repository.coroutine

import location.api.ApiEntity
import location.locator.ServiceLocator

class LocationRepositoryImp {

    companion object {
        val instance by lazy { LocationRepositoryImp() }
    }

    //通过ServiceLocatore来获取相应的接口的实例
    private val api: ApiEntity = ServiceLocator.instance.api
}
