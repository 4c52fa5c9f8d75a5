/*
 * Drives the search page inside a Robolectric SearchPageActivity. Hot words saved in the key-value
 * store fill the fragment's result list. A tapped word or a typed query replaces the search
 * fragment with SearchResultFragment, and the back and clear buttons either stay on the page, open
 * results or finish the activity. The tests find the current page by looking up the fragment in
 * the activity's containerId.
 */
package app.search.keys.ui

import android.content.Context
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.kvlite.KvEntity
import app.data.kvlite.store.kvDao
import app.databinding.layout.TextScaleItemBinding
import app.quavilor.search.SearchPageActivity
import app.strings.StringDecoder
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    /**
     * Idles the main looper and checks the condition up to 500 times with 20 ms sleeps, about ten
     * seconds at most. It returns silently on timeout, so the assertion after it is what fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheSavedHotWordsAndATappedWordOpensItsResults() {
        // Words saved within the hour are shown without asking the server
        kvDao().saveEntity(KvEntity(StringDecoder.decode(byteArrayOf(), 181), """[{"keyword":"storm"},{"keyword":"rain"}]"""))
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchFragment
        waitFor { fragment.resultAdapter.itemCount == 2 }
        assertEquals(listOf("storm", "rain"), fragment.resultAdapter.getCurrentList().map { (it as SearchQuery).query })

        val list = fragment.binding().resultList
        // The RecyclerView must be measured and laid out to a size before
        // findViewHolderForAdapterPosition can return a bound row; position 1 is the second saved
        // word, "rain".
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val key = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("rain", (DataBindingUtil.getBinding<ViewDataBinding>(key) as TextScaleItemBinding).titleView.text.toString())
        key.performClick()
        // The tapped word fills the search box
        fragment.binding().executePendingBindings()
        assertEquals("rain", fragment.binding().searchInput.text.toString())
        activity.supportFragmentManager.executePendingTransactions()

        val results = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchResultFragment
        assertEquals("rain", results.keyword)
        // The results page is a WebView, and its last loaded URL is SEARCH_URL with the word
        // appended unchanged.
        assertEquals(SearchResultFragment.SEARCH_URL + "rain", shadowOf(results.view as WebView).lastLoadedUrl)
    }

    @Test
    fun wordsSavedOverAnHourAgoShowTheFirstTenWhenTheServerFails() {
        // The hot-word server's address is hidden, so the refresh fails and the saved words stand in.
        val words = (1..12).joinToString(",", "[", "]") { """{"keyword":"w$it"}""" }
        // An updatedAt of 7,200,000 ms ago is two hours back, past the one-hour window, so the
        // page first tries the server.
        kvDao().saveEntity(KvEntity(StringDecoder.decode(byteArrayOf(), 181), words, updatedAt = System.currentTimeMillis() - 7_200_000))
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchFragment
        waitFor { fragment.resultAdapter.itemCount > 0 }
        // Twelve words are saved, and only the first ten, w1 to w10, are shown, in saved order.
        assertEquals((1..10).map { "w$it" }, fragment.resultAdapter.getCurrentList().map { (it as SearchQuery).query })
    }

    @Test
    fun aBlankSearchStaysATypedOneOpensItsResultsAndCloseLeavesTheSearchPage() {
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchFragment
        // Three spaces count as a blank search, so the back button neither opens results nor
        // leaves the page.
        fragment.binding().searchInput.setText("   ")
        fragment.binding().backButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.containerId) is SearchFragment)
        assertTrue(!activity.isFinishing)

        // A typed word opens its results; back returns to the search page
        fragment.binding().searchInput.setText("hail")
        fragment.binding().backButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals("hail", (activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchResultFragment).keyword)
        // After back and the pending transaction, the clear button of the same fragment instance
        // is pressed, and that finishes the activity.
        activity.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()

        fragment.binding().clearButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theKeyboardComesUpOnTheSearchBoxAndItsSearchKeyOpensTheResults() {
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchFragment
        shadowOf(Looper.getMainLooper()).idle()
        val input = fragment.binding().searchInput
        // Focus and the shadow input manager's soft-input flag are read after an idle, which lets
        // any posted request to show the keyboard run first.
        assertTrue(input.isFocused && shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)

        // The keyboard shows an action key, not a new-line key, and pressing it searches
        input.setText("fog")
        val keyboard = EditorInfo()
        val connection = input.onCreateInputConnection(keyboard)!!
        // A zero here means IME_FLAG_NO_ENTER_ACTION is unset. The action is taken by masking
        // imeOptions with IME_MASK_ACTION and sent through the input connection as if the key were
        // pressed.
        assertEquals(0, keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        connection.performEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals("fog", (activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchResultFragment).keyword)
    }
}
