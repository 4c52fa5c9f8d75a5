package app.clean.tx.data

/** The chat-app clean selection under the name that its screen imports: the first commit's Cursor2 (the selected size start, the total size end, its groups items). */
typealias Cursor = app.data.Cursor2
