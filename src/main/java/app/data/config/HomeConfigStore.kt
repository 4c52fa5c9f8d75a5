/*
 * Builds home-page function entries from a numeric type code and persists a HomeConfig as JSON in
 * app preferences. buildItem turns a type into an UpdateInfo carrying a matching icon. saveConfig
 * serializes the config with Gson and writes the string, and loadConfig reads a string back and
 * parses it using the HomeConfigTypeToken type. current simply delegates to loadConfig, so every
 * call rereads and reparses preferences with no cached copy.
 */
package app.data.config

import app.config.model.UpdateInfo
import app.clean.template.DrawableIds
import clean.prefs.PrefsUtil
import app.core.base.di.component.holder.AppComponentHolder
import codec.strings.StringDecoder
import com.google.gson.Gson
import com.vellafen.template.entity.HomeConfig
import java.lang.reflect.Type

class HomeConfigStore {
    /**
     * Picks the icon by type code: codes 21 and 3 share the WeChat icon, and 25 and 7 share the QQ
     * icon, while 27 and any unlisted code fall back to the phone speed icon. For example,
     * buildItem(7, false, true, 2) yields an UpdateInfo with type 7, icon ic_func_qq and order 2.
     */
    fun buildItem(type: Int, isAd: Boolean, isFix: Boolean, order: Int): UpdateInfo {
        var icon: Int
        when (type) {
            1 -> {
                icon = DrawableIds.ic_func_phone_speed
            }
            2 -> {
                icon = DrawableIds.ic_func_cool_down
            }
            10 -> {
                icon = DrawableIds.ic_func_junk_clean
            }
            12 -> {
                icon = DrawableIds.ic_func_network_test
            }
            18 -> {
                icon = DrawableIds.ic_func_album
            }
            16 -> {
                icon = DrawableIds.ic_func_caton_opt
            }
            17 -> {
                icon = DrawableIds.ic_func_tools
            }
            6 -> {
              icon = DrawableIds.ic_func_camera_check
            }
            4 -> {
              icon = DrawableIds.ic_func_network_speed

            }
            20 -> {
                icon = DrawableIds.ic_func_app_manager
            }
            19 -> {
              icon = DrawableIds.ic_func_envelope_test

            }
            21 ,3-> {
              icon = DrawableIds.ic_func_wechat

            }
            22 -> {
                icon = DrawableIds.ic_func_power_save
            }
            23 -> {
              icon = DrawableIds.ic_func_moblie_antivirus
            }
            24 -> {
              icon = DrawableIds.ic_func_shortvideo
            }
            25 ,7-> {
              icon = DrawableIds.ic_func_qq
            }
            26 -> {
                icon = DrawableIds.ic_func_signal_opt
            }
            8 -> {
                icon = DrawableIds.ic_func_esidual_clean

            }
            27 -> {
                icon = DrawableIds.ic_func_phone_speed

            }
            else -> {
                icon = DrawableIds.ic_func_phone_speed
            }
        }
        // The second constructor argument is always 0L here, whatever the inputs.
        return UpdateInfo(type, 0L, isAd, isFix, icon, order)
    }

    fun saveConfig(config: HomeConfig) {
        var str: String?
        try {
            str = Gson().toJson(config)
        } catch (t: Exception) {
            t.printStackTrace()
            str = null
        }
        if (str == null) {
            str = ""
        }
        val editor = PrefsUtil.getPreferences(AppComponentHolder.baseAppComponent.application()).edit()
        editor.putString(
            // preference key under which the config JSON is stored
            StringDecoder.decodeString(
                byteArrayOf(),
                179
            ), str.toString()
        )
        PrefsUtil.EditorCompat.applyOrCommit(editor)
    }

    // The current home config, as the home page reads it.
    fun current(): HomeConfig? = loadConfig()

    fun loadConfig(): HomeConfig? {
        var config: HomeConfig? = null
        val string = PrefsUtil.getPreferences(AppComponentHolder.baseAppComponent.application()).getString(
            // preference key under which the config JSON is stored
            StringDecoder.decodeString(
                byteArrayOf(),
                219
            ), ""
        )
        val length = string!!.length
        // An empty or missing value skips parsing and returns null.
        if (length > 0) {
            val type: Type
            type = HomeConfigTypeToken().type
            try {
                config = Gson().fromJson<HomeConfig>(string, type)
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
        return config
    }
}
