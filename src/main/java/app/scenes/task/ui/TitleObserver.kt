/*
 * Rebuilds the title text each time the ready state becomes true. The new title joins a
 * TextHelpers prefix, a decoded middle part and a decoded suffix. A false or null value leaves the
 * title as it is.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.util.text.TextHelpers

/**
 * 监听 readyState 的变化
 */
class TitleObserver(private val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val newScene = value as Choice<Boolean>
        if (newScene.value == true) {
            val title = fragment.binding.itemPosition
            val builder = TextHelpers.beginReadyText(byteArrayOf(), 74, title)
            // 解密字符串
            val bytes = byteArrayOf()
            // Same backward XOR chaining as in ScenesFragment, with 106 applied to the first byte
            // after the loop.
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (106 xor bytes[0].toInt()).toByte()
            val builder1 = builder.append(String(bytes, Charsets.UTF_8))
                .append(Base64Decoder.decode(byteArrayOf(), 74))
            // 解密字符串
            val suffixBytes = byteArrayOf()
            for (i in 29 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 246).toByte()
            // Only this assignment changes the visible title; the builders above just collect
            // text.
            title.text = builder1.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }
}
