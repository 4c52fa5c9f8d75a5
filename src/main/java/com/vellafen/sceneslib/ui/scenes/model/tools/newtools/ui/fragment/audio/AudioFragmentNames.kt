package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import app.model.data.TextStyle
import app.notify.adapter.AudioAdapter

/** The name under which AudioFragment hands its rows to the adapter. */
internal fun AudioAdapter.setItems(list: MutableList<TextStyle>) = setList(list)
