package app.cards

import app.data.kvlite.KvPrefs
import app.debug.EventDispatcher
import app.router.RouteListener
import newtab.tabs.entry.DrawerEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawerEntriesTest {

    companion object {
        // One listener for the whole class: the dispatcher keeps the first of each kind it is given.
        private val errors = ArrayList<String>()

        private val listener = object : RouteListener {
            override fun onRoute(route: String, params: Map<String, String>) {}

            override fun onError(message: String) {
                errors.add(message)
            }
        }
    }

    // The entry has its type and a drawn icon, makes its screen from its route, and reports its selection.
    private fun check(entry: DrawerEntry, type: Int) {
        EventDispatcher.addListener(listener)
        errors.clear()
        assertEquals(type, entry.type)
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(entry.iconRes))
        assertNotNull(entry.title)
        assertNull(entry.createFragment())
        assertNotNull(entry.fragmentFactory())
        entry.onSelected()
        assertEquals(1, errors.size)
    }

    @Test
    fun mainEntryMarksItsScreenAndSelectionAsSeen() {
        check(DrawerEntryMain(), 1702)
        assertTrue(KvPrefs.getBoolean("", false))
    }

    @Test
    fun filteredEntryIsEnabledWhileNoRuleHoldsItBack() {
        check(DrawerEntryFiltered(), 300)
        assertTrue(DrawerEntryFiltered().isValid())
    }

    @Test
    fun hiddenEntryIsNeverValid() {
        check(DrawerEntryHidden(), 700)
        assertFalse(DrawerEntryHidden().isValid())
    }

    @Test
    fun invertedEntryShowsWhileNoReviewGateHolds() {
        check(DrawerEntryInverted(), 1300)
        // No line of the app sets the review gate (AppProxy.startAllowed), so it never holds.
        assertTrue(DrawerEntryInverted().isVisible())
    }

    @Test
    fun altListedLoggedAndPlainEntries() {
        check(DrawerEntryAlt(), 600)
        check(DrawerEntryListed(), 100)
        check(DrawerEntryLogged(), 200)
        check(DrawerEntryPlain(), 701)
    }
}
