package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.os.Bundle
import app.model.data.MenuEntry

// The picked app under its key, in the pair form that NotifyAppFragment puts it by.

internal fun Bundle.putSerializable(entry: Pair<String, MenuEntry>) = putSerializable(entry.first, entry.second.label)
