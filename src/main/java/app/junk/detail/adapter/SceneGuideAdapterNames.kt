package app.junk.detail.adapter

import android.view.View
import app.config.model.SceneRecord
import app.network.setDebouncedClickListener

/** The forms under which SceneGuideAdapter sets its click listeners and reads a scene's texts. */
internal fun setDebouncedClickListener(view: View, listener: View.OnClickListener) = view.setDebouncedClickListener(listener)
internal val SceneRecord.buttonText get() = subtitle
internal val SceneRecord.message get() = description
