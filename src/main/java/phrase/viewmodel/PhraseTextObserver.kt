/*
 * Renders three status lines of the phrase fragment from each CacheSnapshot: the checkpoint count,
 * the hits still left, and the chances still left. Each line is built by appending text pieces
 * around the number. The result then passes through highlight, which colors and bolds the first
 * place that number appears. The observer also writes remainingChances back onto the fragment, so
 * other fragment code reads the value computed here.
 */
package phrase.viewmodel

import android.graphics.Color
import android.text.SpannableString
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import appcore.modules.games.phrase.databinding.PhraseFragmentBinding
import app.cache.model2.CacheSnapshot
import app.lifecycle.Observer
import base.strings.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 观察者
 */
class PhraseTextObserver(private val fragment: PhraseFragment) : Observer<CacheSnapshot> {

    override fun onChanged(t: CacheSnapshot?) {
        val binding = fragment.binding as PhraseFragmentBinding
        // A null snapshot throws here, before any text is set.
        val num = t!!.checkpoint.count
        val lastText = num.toString()
        binding.closing.setText(
            highlight(
                TextHelpers.newBuilderDecodedView(byteArrayOf(), 222, binding.closing).
                    append(Base64Decoder.decodeWithKey(byteArrayOf(), 75)).
                    append(lastText).
                    append('\u9898').toString(),
                lastText,
                Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 225))
            )
        )
        //剩余次数
        val capacity = t.stats.capacity
        val hits = t.stats.hits
        // Clamped at zero, so hits above capacity show 0: capacity 3 with hits 5 gives 0, and
        // capacity 5 with hits 2 gives 3.
        var remain = if (capacity > hits){
            capacity - hits
        } else 0
        val times = remain.toString()
        binding.pageUrl.setText(
            highlight(
                TextHelpers.newBuilderAfterDecode(byteArrayOf(), 63, binding.pageUrl).
                    append(StringDecoder.decodeString(byteArrayOf(), 237)).
                    append(times).
                    append('\u6b21').toString(),
                times,
                Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 25))
            )
        )

        // Each eviction uses up one of five chances: 2 evictions leave 3, and 6 leave -1, which
        // the branch below treats as none left.
        fragment.remainingChances = 5 - t.stats.evictions
        if (fragment.remainingChances <= 0){
            binding.chancesText.setText(StringDecoder.decodeString(byteArrayOf(), 83))
        }else{
            val text = fragment.remainingChances.toString()
            val builder = TextHelpers.newBuilderDecodedView(byteArrayOf(), 18, binding.chancesText)
            TextHelpers.appendDecodedTail(byteArrayOf(), 149, builder, text)
            binding.chancesText.setText(
                highlight(
                    TextHelpers.appendDecodedReturn(byteArrayOf(), 225, builder),
                    text,
                    Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 78))
                )
            )
        }
    }

    /**
     * 给 [text] 中第一次出现的 [key] 加上 [color] 等样式
     */
    private fun highlight(text: String, key: String, color: Int): SpannableString {
        val spannable = SpannableString(text)
        if (color != 0) {
            // Only the first match is styled, so if the digits also appear earlier in the prefix
            // text, that earlier spot gets the color instead.
            val start = text.indexOf(key)
            if (start >= 0) {
                TextHelpers.setColorSpan(color, spannable, start, key.length + start, 33)
                TextHelpers.setStyleSpan(1, spannable, start, key.length + start, 33)
            }
        }
        return spannable
    }
}
