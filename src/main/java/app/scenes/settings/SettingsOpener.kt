/*
 * Defines the contract for opening seven kinds of system screens from a Context. In
 * DefaultSettingsOpener, true means the launch call did not throw, and false means a failure
 * dialog was shown.
 */
package app.scenes.settings

import android.content.Context

interface SettingsOpener {
    fun openSettingsMain(context: Context): Boolean
    
    fun openComponentSettings(context: Context): Boolean
    
    fun openMediaStore(context: Context): Boolean
    
    fun openSettingsPanel(context: Context): Boolean
    
    fun openSettingsSection(context: Context): Boolean
    
    fun openSettingsAlt(context: Context): Boolean
    
    fun openFallback(context: Context): Boolean
}
