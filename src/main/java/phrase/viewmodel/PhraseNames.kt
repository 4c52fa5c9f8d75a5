package phrase.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import es.dmoral.toasty.Toasty

// The styled toast under the name that AdStatusHandler shows it by.
internal fun Toasty.makeText(
    context: Context,
    message: CharSequence,
    icon: Drawable?,
    tintColor: Int,
    textColor: Int,
    duration: Int,
    withIcon: Boolean,
    shouldTint: Boolean
) = custom(context, message, icon, tintColor, textColor, duration, withIcon, shouldTint)

// The observer that hands AdStatusHandler its page, under the name that the handler takes it by.
typealias ViewModelState = SceneRecord<*>
