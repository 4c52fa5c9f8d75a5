/*
 * Opens system screens by building an Intent from a decoded action or component and starting it
 * with the given context. Each launch method wraps startActivity in a try block. On any exception
 * it prints the stack trace, shows FailureDialog and returns false; true only means startActivity
 * returned without throwing. openFallback launches nothing. The class is open, so subclasses can
 * override single methods.
 */
package app.scenes.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.codec.base64.Base64Decoder
import app.dialog.FailureDialog
import swipeBackLayout.ByteDecoder.StringDecoder

open class DefaultSettingsOpener : SettingsOpener {
    
    override fun openSettingsMain(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // VERSION_CODES.P is API 28. API 29 and later use the first decoded action, and API 28
            // and earlier use the second.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = StringDecoder.decodeString(byteArrayOf(), 51)
            } else {
                intent.action = Base64Decoder.decodeWithKey(byteArrayOf(), 108)
            }
            // NEW_TASK lets the activity start from a context that is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
    
    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // This targets an explicit package and class pair. If that component is absent,
            // startActivity throws and the failure dialog is shown.
            intent.component = ComponentName(
                Base64Decoder.decodeWithKey(byteArrayOf(), 25),
                Base64Decoder.decodeWithKey(byteArrayOf(), 9)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
    
    override fun openMediaStore(context: Context): Boolean {
        var result = true
        try {
            // The intent pairs a decoded action with the external images content URI as its data.
            val intent = Intent(
                Base64Decoder.decodeWithKey(byteArrayOf(), 109),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // This method sets SINGLE_TOP and NEW_DOCUMENT instead of NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
    
    override fun openSettingsPanel(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 178))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
    
    override fun openSettingsSection(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(Base64Decoder.decodeWithKey(byteArrayOf(), 206))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
    
    override fun openSettingsAlt(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 8))
            // Only SINGLE_TOP is added here. No NEW_TASK flag is set, unlike in openSettingsMain
            // and openSettingsPanel.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
    
    /**
     * Starts no activity. The user sees the failure dialog, and the caller always gets false.
     */
    override fun openFallback(context: Context): Boolean {
        FailureDialog.showFailureDialog(context)
        return false
    }
}
