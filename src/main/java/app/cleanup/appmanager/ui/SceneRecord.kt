package app.cleanup.appmanager.ui

import android.text.Editable
import android.text.TextWatcher
import app.cleanup.appmanager.AppManagerActivity

/** Hands the search field's text to the pages' filters (ViewState.labelState) as the user types. */
class SceneRecord(private val host: AppManagerActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.labelState.value = s?.toString()?.trim()
    }
}
