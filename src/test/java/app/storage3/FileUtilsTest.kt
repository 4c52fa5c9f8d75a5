/*
 * Runs the file helpers on real files in a JUnit temporary folder, which is created empty for each
 * test and deleted after it.
 */
package app.storage3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun copiesAReadableFileAndRefusesAMissingOne() {
        val source = folder.newFile("a.txt").apply { writeText("weather") }
        val target = File(folder.root, "b.txt")
        assertTrue(FileUtils.copyFile(source.path, target.path))
        assertEquals("weather", target.readText())
        // A copy from a path that was never created must return false, and getFileName then gives
        // the last segment of the target path.
        assertFalse(FileUtils.copyFile(File(folder.root, "missing").path, target.path))
        assertEquals("b.txt", FileUtils.getFileName(target.path))
    }
}
