package app.junk.api.model

import app.content.model.FileItem
import app.content.model.ResultCallback

// Told of each file that a clean removes (1, the file) and of its end (the executor's cleaned state, null).
typealias CleanListener = ResultCallback<Int, FileItem?>
