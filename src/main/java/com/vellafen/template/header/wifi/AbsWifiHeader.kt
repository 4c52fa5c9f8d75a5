/*
 * An abstract header that combines AbsHeader with ScanListener and leaves all behavior to
 * subclasses.
 */
package com.vellafen.template.header.wifi

import android.content.Context
import com.vellafen.template.abs.AbsHeader
import clean.callback.ScanListener

abstract class AbsWifiHeader(context: Context) : AbsHeader(
    context
), ScanListener
