/*
 * Builds the widget's RemoteViews from a usage percentage: a text label, one of twelve ring images
 * picked by range, and a tap action that broadcasts to KeepAliveReceiver. The click Intent is
 * created on the first build and kept in cachedClickIntent for later builds. Any exception while
 * building is caught and turns into a null result.
 */
package app.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.res.anim.LayoutIds
import app.res.anim.SceneResources
import app.res.anim.ViewIds
import app.keepalive.di.KeepAliveReceiver as KFSK

object WidgetViewBuilder {

    // 点击广播的 Intent，首次构建后复用
    var cachedClickIntent: Intent? = null

    init {
        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 125)
    }

    /**
     * progress is treated as a percentage from 0 to 100; values outside that range still get their
     * text but fall to the else branch's image.
     */
    fun buildRemoteViews(context: Context, progress: Long): RemoteViews? {
        try {
            val views = RemoteViews(
                context.packageName,
                LayoutIds.scenes_widget_speed
            )

            views.setTextViewText(
                ViewIds.percent,
                "$progress" + oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 82)
            )
            // Buckets are ten wide after zero: 0 uses cir_1 and 1–9 uses cir_2, then each decade
            // moves one image up. So 57 falls in 50..59 and shows cir_7, and exactly 100 shows
            // cir_12.
            when (progress) {
                0L -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_1
                    )
                }

                in 1..9L -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_2
                    )
                }

                in 10..19 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_3
                    )
                }

                in 20..29 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_4
                    )
                }

                in 30..39 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_5
                    )
                }

                in 40..49 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_6
                    )
                }

                in 50..59 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_7
                    )
                }

                in 60..69 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_8
                    )
                }

                in 70..79 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_9
                    )
                }

                in 80..89 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_10
                    )
                }

                in 90..99 -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_11
                    )
                }

                100L -> {
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_12
                    )
                }

                else -> {
                    // Negative values and anything above 100 reuse the zero image, cir_1.
                    views.setImageViewResource(
                        ViewIds.percent_icon,
                        SceneResources.scenes_cir_1
                    )
                }
            }


            // 设置点击事件
            val widgetClickId: Int = ViewIds.rootView
            // On the first call the Intent is built with KFSK.dataAction as its action and an
            // explicit KFSK component, then reused for every later build and widget id.
            val clickIntent = cachedClickIntent
                ?: Intent(KFSK.dataAction).setClass(
                    context,
                    KFSK::class.java
                ).also { cachedClickIntent = it }
            // Request code 0 with the same Intent returns the same PendingIntent on each build,
            // and FLAG_UPDATE_CURRENT refreshes it in place. FLAG_IMMUTABLE is needed because
            // Android 12 and above require a mutability flag.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The tap target is the rootView id, so a tap anywhere on the widget sends the
            // broadcast.
            views.setOnClickPendingIntent(widgetClickId, pendingIntent)
            return views
        } catch (e: Exception) {
            // A failure is only printed; the method then returns null instead of partly built
            // views.
            e.printStackTrace()
        }
        return null
    }
}
