package app.background.tab

import app.photo.vm.ChangeBgMainViewModel

// The background list's reload under the name that BackgroundClickAction calls.

internal fun ChangeBgMainViewModel.refresh() = loadBgList()
