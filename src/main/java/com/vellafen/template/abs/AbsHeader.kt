/*
 * Abstract base for header views, built on a container typed by Boolean.
 */
package com.vellafen.template.abs

import android.content.Context

abstract class AbsHeader(context: Context) : BaseViewContainer<Boolean>(context) {

}
