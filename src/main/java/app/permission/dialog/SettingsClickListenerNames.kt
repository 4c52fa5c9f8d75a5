package app.permission.dialog

import app.util.ConstantsHolder

// The constants holder under the name that SettingsClickListener reads it by.

internal val ConstantsHolder.instance: ConstantsHolder
    get() = this
