/*
 * Checks the text typed into a prompt dialog against an expected string made of a decoded prefix,
 * the current date in a decoded pattern, and a decoded suffix. On a match it stores true under the
 * owner's key in the owner's kv store and then calls owner.dlgState().
 */
package app.props.console

import android.content.DialogInterface
import android.widget.EditText
import shared.cipher.StringCipher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ClearLogListener(
    @JvmField val owner: PromptDialog,
    @JvmField val edit: EditText?
): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The text is read before the dialog is dismissed and the field cleared, and the field is
        // emptied whether or not the entry matches.
        val text = edit!!.text.toString()
        dialog!!.dismiss()
        edit.run { setText("") }
        val format = SimpleDateFormat(StringCipher.decodeLeaXor(byteArrayOf(), 120), Locale.getDefault())
            .format(Date())
        // prefix and suffix of the expected input are decoded in place
        val prefix = byteArrayOf()
        var index = 8
        // Walking from the last byte down combines each byte with its neighbour before that
        // neighbour is changed itself.
        while (index >= 1) {
            val previous = index - 1
            prefix[index] = (prefix[index].toInt() xor prefix[previous].toInt()).toByte()
            index = previous
        }
        prefix[0] = (68 xor prefix[0].toInt()).toByte()
        val suffix = byteArrayOf(-101)
        suffix[0] = (173 xor suffix[0].toInt()).toByte()
        val password = StringBuilder()
            .append(String(prefix, Charsets.UTF_8))
            .append(format)
            .append(String(suffix, Charsets.UTF_8))
            .toString()
        if (text == password) {
            owner.kv.encode(owner.key, true)
            owner.dlgState()
        }
    }
}
