package app.gallery.dialog.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding2.DialogAlbumGuideBinding

/**
 * The album's guide: [state] is the step that the guide has reached.
 */
class AlbumGuideDialog : DialogFragment() {
    var state = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogAlbumGuideBinding.inflate(inflater, container, false).root
}
