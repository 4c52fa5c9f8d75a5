package pageUrl.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher of WallpaperViewModel's load. That load runs in BaseViewModel.launch, which sets its events LiveData,
 * and it sets the wallpaper lists with setValue, so it runs on the main thread; its fetch, a Retrofit suspend call,
 * does its I/O off it.
 */
object AppDispatchers {
    val IO: CoroutineDispatcher = Dispatchers.Main
}
