package app.award.success.base

import androidx.fragment.app.DialogFragment

/** Base of the award dialogs. */
abstract class BaseDialogFragment : DialogFragment()
