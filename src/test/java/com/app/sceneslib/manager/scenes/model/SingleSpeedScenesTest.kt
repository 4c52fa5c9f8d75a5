package com.app.sceneslib.manager.scenes.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleSpeedScenesTest {

    @Test
    fun sceneKeepsItsRecordAndRunsItsThreeTasks() = runBlocking {
        val scene = SingleSpeedScenes()
        val record = scene.getCache()
        assertEquals(26, record.type)
        assertSame(record, scene.getCache())

        val tasks = scene.getExtraInfo().items!!
        assertEquals(3, tasks.size)
        assertTrue(tasks.all { it.block() })

        val animation = scene.defaultEndpoints()
        assertNull(animation.primaryRoute)
        assertEquals(0, animation.backupRoute!!.first)
        assertEquals(35, animation.backupRoute!!.second)
        assertNull(animation.startRoute)
    }
}
