package app.widget.picker.listener

import android.view.View

/** Hears the options that the picker confirms: the index picked in each of its three columns. */
interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, tv: View?)
}
