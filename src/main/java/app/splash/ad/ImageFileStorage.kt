/*
 * Adds nothing to FileStorage, so all storage behaviour is inherited.
 */
package app.splash.ad

import app.storage.FileStorage

class ImageFileStorage : FileStorage()
