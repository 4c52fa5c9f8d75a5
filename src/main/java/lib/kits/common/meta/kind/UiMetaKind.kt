package lib.kits.common.meta.kind

import androidx.lifecycle.MutableLiveData

// The UI settings: whether the app shows its audit (review) form, and their changes.
object UiMetaKind {
    private val config = MutableLiveData<Boolean>(false)

    @JvmStatic
    fun isAuditMode(): Boolean = config.value == true

    @JvmStatic
    fun configLiveData(): MutableLiveData<Boolean> = config
}
