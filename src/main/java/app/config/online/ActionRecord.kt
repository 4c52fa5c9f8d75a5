package app.config.online

/** The server's record of the app's activation, kept whole by the session store (as JSON in the kv store). */
class ActionRecord
