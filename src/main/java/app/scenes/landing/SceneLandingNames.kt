package app.scenes.landing

import app.crash.report.FragmentCommitter

/** The committer as the landing pages fetch it. */
internal fun FragmentCommitter.getCommitter() = this
