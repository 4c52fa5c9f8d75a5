package app.base.kit.ui.core.page

import androidx.appcompat.app.AppCompatActivity

/** A page that its dialogs close with no transition. */
open class CloseableActivity : AppCompatActivity()
