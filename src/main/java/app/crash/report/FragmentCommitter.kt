/*
 * Puts a fragment on screen through a FragmentTransaction built on FragmentManager2. An already
 * added fragment is only shown; otherwise it is added to the container, and the transaction is
 * committed at once. Two info logs carrying the fragment and the container id come before each
 * commit.
 */
package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import swipeBackLayout.codec.Base64ByteDecoder
import swipeBackLayout.fragment.manager.FragmentManager2
import swipeBackLayout.fragment.manager.FragmentTransaction

object FragmentCommitter {

    // Decoded once when the class loads; the result is not kept
    init {
        Base64ByteDecoder.decodeString(byteArrayOf(), 81)
    }
    
    fun commitFragment(
        fragmentManager: FragmentManager2,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        Log.i(
            Base64Decoder.decodeWithKey(byteArrayOf(), 0xAA), 
            Base64Decoder.decodeWithKey(byteArrayOf(), 0x07) + 
            fragment + 
            Base64Decoder.decodeWithKey(byteArrayOf(), 0x2B) +
            containerId
        )
        
        Log.i(
            Base64ByteDecoder.decodeString(byteArrayOf(), 0xD6), 
            Base64Decoder.decodeWithKey(byteArrayOf(), 0x05) + 
            fragment + 
            Base64ByteDecoder.decodeString(byteArrayOf(), 0x5B) +
            containerId
        )
        
        val transaction = FragmentTransaction(fragmentManager)
        
        // Showing an added fragment keeps a repeated call from adding it to the container again.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is passed as null, so the fragment is added without a tag.
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        
        // Nothing queued takes effect before this commit, which runs on every call, including when
        // only show was queued.
        transaction.commit()
    }
}
