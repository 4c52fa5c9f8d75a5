/*
 * Adds a fragment to a container, or shows it if it is already added, through one committed
 * FragmentManager transaction per call. replace only forwards to addFragment, so it takes the same
 * path and removes nothing.
 */
package app.storage3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.codec.StringDecoder.decodeString
import app.codec.base64.Base64Decoder.decodeWithKey
import app.log3.AdLogger

object FragmentHelper {

    // 类加载时解码一次，结果不使用
    init {
        decodeString(byteArrayOf(), 136)
    }

    // The news page switcher shows its page under this name.
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) =
        addFragment(fragmentManager, fragment, containerViewId, tag)

    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) {
        // Logs the fragment and container id twice, each time with its own pair of decoded message
        // parts.
        AdLogger.info(decodeString(byteArrayOf(), 201), decodeWithKey(byteArrayOf(), 31) + fragment + decodeString(byteArrayOf(), 69) + containerViewId)
        AdLogger.info(decodeWithKey(byteArrayOf(), 79), decodeWithKey(byteArrayOf(), 119) + fragment + decodeString(byteArrayOf(), 124) + containerViewId)
        val beginTransaction = fragmentManager.beginTransaction()
        // A fragment that is already added is only shown, and containerViewId and tag are ignored
        // for it. An empty tag is passed as null, so the fragment gets no tag.
        if (fragment.isAdded) beginTransaction.show(fragment)
        else if (tag.isEmpty()) beginTransaction.add(containerViewId, fragment, null)
        else beginTransaction.add(containerViewId, fragment, tag)
        // commit schedules the transaction to run later rather than running it at once.
        beginTransaction.commit()
    }
}
