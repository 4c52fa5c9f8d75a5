package com.vellafen.sceneslib.manager.scenes.model

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QQSpeedScenesTest {

    @Test
    fun itsLandingOffersNeitherItselfNorTheSpeedAndCleanScenes() {
        // Its start routes to a hidden page path and its result reads a hidden colour; what it offers next does not.
        assertTrue(QQSpeedScenes().getExcludedIds().containsAll(listOf(7, 1, 10, 16, 8)))
    }
}
