package app.splash.ad

import androidx.core.content.FileProvider as FileStorage

class ImageFileStorage : FileStorage()
