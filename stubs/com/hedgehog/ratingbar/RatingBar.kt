// Stand-in for the hedgehog RatingBar library (no registry serves it): the framework's rating bar,
// with the star setter that the calendar page calls.
package com.hedgehog.ratingbar

import android.content.Context
import android.util.AttributeSet

class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    fun setStar(star: Float) {
        rating = star
    }
}
