/*
 * Receives an image list response, passes it to the background view model and the adapter, then
 * stores on the activity the start and end offsets of each type group.
 */
package app.ad.status.view

import android.util.Log
import app.camera.http.api.ImageListResponse
import app.codec.base64.Base64Decoder
import app.lifecycle.Observer
import java.util.HashMap
import y.u.t.ChangeBackgroundActivity

class ItemGroupObserver<T>(val viewModel: ChangeBackgroundActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // Any other payload type throws ClassCastException here, before any state is touched.
        it as ImageListResponse
        viewModel.bgMainViewModel.collectTypes(it)
        Log.d(
            app.text.StringDecoder.decodeString(byteArrayOf(), 12),
            Base64Decoder.decodeWithKey(byteArrayOf(), 123) + it.imageList!!.getOrNull(0) + " "
        )
        viewModel.adapter.setList(it.imageList)

        // Maps each type group's index to its [start, end) range in the image list
        val typeRanges = HashMap<Int, List<Int>>()
        val groups = it.imageList.groupBy { item -> item.type }
        var index = 0
        var start = 0
        for ((_, items) in groups) {
            // groupBy keeps types in first-appearance order, so types A, A, B yield 0 to [0, 2]
            // and 1 to [2, 3].
            typeRanges[index] = listOf(start, items.size + start)
            start += items.size
            index++
        }
        viewModel.typeRanges = typeRanges
    }

}
