// Stand-in for the safety SDK's holder of its string decoder (safesdk.internal.core), which no
// registry serves: it hands out the app's decoder.
package safesdk.internal.core

import com.appbase.data.AppRepository

object StringDecoderHolder {
    val appRepository: Any = AppRepository()
}
