/*
 * Saves a compound button's checked state as a boolean preference under the override key on every
 * change.
 */
package app.props.console

import android.widget.CompoundButton
import app.data.kvlite.KvPrefs
import app.toggle.Keys

object CheckedChangeHandler : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        KvPrefs.putBoolean(Keys.OVERRIDE_KEY, isChecked)
    }
}
