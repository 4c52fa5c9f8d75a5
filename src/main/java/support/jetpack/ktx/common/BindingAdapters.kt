/*
 * Static forwards let Java code start a Room database builder and get a view model's coroutine
 * scope.
 */
package support.jetpack.ktx.common

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

// androidx's Room.databaseBuilder and viewModelScope under the names that these callers use.
object BindingAdapters {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    /**
     * Cancelled when the model is cleared, so work in it stops then.
     */
    @JvmStatic
    fun viewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
}
