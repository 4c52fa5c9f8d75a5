package app.change.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.dialog.ResultDialogFragment
import app.res.R
import app.ui.binding4.KoutuAnimBinding

/** Shown while the picked photo is cut out or the edited picture is saved; the page dismisses it. */
class LoadingDialog : ResultDialogFragment<Int>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return DataBindingUtil.inflate<KoutuAnimBinding>(inflater, R.layout.change_bg_handle_image_ani_dialog, container, false).root
    }
}
