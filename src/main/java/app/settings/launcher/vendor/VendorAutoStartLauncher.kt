package app.settings.launcher.vendor

import app.scenes.settings.DefaultSettingsOpener

/** The settings openers of one ROM family; its own pages are not named in the sources, so it opens the default ones. */
class VendorAutoStartLauncher : DefaultSettingsOpener()
