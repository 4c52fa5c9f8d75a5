/*
 * Builds HotNewsViewModel with a new NewsRepository for the fragment's ViewModelProvider.
 */
package app.news.hot

import app.modules.news.main.data.NewsRepository
import swipeBackLayout.codec.ByteDecoder
import app.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Throws IllegalArgumentException with the decoded message when the requested class cannot
        // accept a HotNewsViewModel.
        require(
            c.isAssignableFrom(
                (HotNewsViewModel::class.java)
            )
        ) { ByteDecoder.decode(byteArrayOf(), 57) }

        return HotNewsViewModel(NewsRepository()) as T
    }
}
