package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.clean.tx.data.Cursor
import app.ui.base.binding.EventViewModel

/**
 * The chat-app clean screen's model: the current selection (defaultEntry, also read as resultData) and its
 * updates (entries), which the screen's summary observes.
 */
class ItemViewModel : EventViewModel() {

    val defaultEntry = Cursor()

    val resultData: Cursor
        get() = defaultEntry

    val entries = Entries()

    class Entries : MutableLiveData<Cursor>() {
        fun submit(cursor: Cursor) = setValue(cursor)
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemViewModel() as T
    }
}
