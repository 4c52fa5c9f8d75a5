package app.city.adapter2

import app.ui.base.binding.BaseBindingFragment
import com.drakeet.multitype.MultiTypeAdapter

/** The city page that a list's click listener acts on. */
typealias FileActionHost = BaseBindingFragment<*, *>

/** The page itself, typed as the page that the listener was handed. */
val <F : FileActionHost> F.fragment: F
    get() = this

/** The rows that a city list shows, which its click listeners read by position. */
val MultiTypeAdapter.data: List<Any>
    get() = items

/** The select-city page, as its list's click listeners take it. */
typealias SelectCityHolder = FileActionHost
