package app.ui.databinding

/** The unlock red packet page's binding, under the name that its ad callbacks read it by. */
typealias UnlockRedPackBinding = app.ui.databinding3.BaseRedPackPlusBinding
